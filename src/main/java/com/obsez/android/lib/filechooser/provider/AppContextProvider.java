/*
 * On creation, when its context is an Application, it stores that Application in the static
 * dn1.d_4 and passes it to each listener in f_2.b.a, then returns true.
 */
package com.obsez.android.lib.filechooser.provider;

import android.app.Application;
import android.content.Context;

import f.d.b.c.f.a.dn1;
import f.e.a.a.a.w.f_2;
import f.e.a.a.a.w.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppContextProvider extends g_2 {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        // Any other context type skips both the storing and the listeners, though true is still
        // returned.
        if (context instanceof Application) {
            Application application = (Application) context;
            dn1.d_4 = application;
            if (application != null) {
                for (Function1<Application, Unit> listener : f_2.b.a) {
                    listener.invoke(application);
                }
            }
        }
        return true;
    }
}
