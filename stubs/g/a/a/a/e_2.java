/* Stand-in for ViewPump under its shrunk name: builds a real ViewPump and installs it. */
package g.a.a.a;

import java.util.List;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

public final class e_2 {
    /* The instance last made (the shrunk ViewPump.INSTANCE). */
    public static e_2 f_3;

    /* Stands for the companion object; callers only check it is not null. */
    public static final Object g_4 = new Object();

    public e_2(List<? extends Interceptor> interceptors, boolean privateFactoryInjection, boolean customViewInflation,
            boolean storeLayoutResId, i.n.c.e_2 marker) {
        ViewPump.Builder builder = ViewPump.builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        ViewPump.init(builder.setPrivateFactoryInjectionEnabled(privateFactoryInjection)
                .setCustomViewInflationEnabled(customViewInflation)
                .setStoreLayoutResId(storeLayoutResId)
                .build());
    }
}
