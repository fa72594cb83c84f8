package com.obsez.android.lib.filechooser.provider;

import android.app.Application;

import f.e.a.a.a.w.h_2;

import i.j_2;
import i.n.b.l_2;
import i.n.c.g_2;

public final class LastActivityProvider$a extends g_2 implements l_2<Application, j_2> {
    /**
     * Single shared instance, handed to f_2.a by LastActivityProvider.
     */
    public static final LastActivityProvider$a d = new LastActivityProvider$a();

    public LastActivityProvider$a() {
        super(1);
    }

    /**
     * Registers one h_2 lifecycle callback on the given Application and returns the j_2.a result
     * value.
     */
    @Override
    public j_2 d(Application application) {
        application.registerActivityLifecycleCallbacks(new h_2());
        return j_2.a;
    }
}
