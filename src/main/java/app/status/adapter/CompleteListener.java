/*
 * A single shared listener whose a method calls i on the given task and does nothing else.
 */
package app.status.adapter;

public final class CompleteListener<TResult> implements f.d.b.c.k.d_2<String> {
	public static final CompleteListener INSTANCE = new CompleteListener<>();
	@Override
	public final void a(f.d.b.c.k.i_2<String> task) {
		i.n.c.f_2.e(task, "task");
		task.i();
	}
}
