/* Stand-in for Firebase's token continuation under its shrunk name: instance-id result to its token. */
package f.d.e.x;

import f.d.b.c.k.i_2;
import f.d.e.r.o;

public final class j_2 implements f.d.b.c.k.a<o, String> {
    public static final j_2 a = new j_2();

    @Override
    public String a(i_2<o> task) {
        return task.i().a();
    }
}
