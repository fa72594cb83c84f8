/*
 * On creation, it hands the shared LastActivityTrackerInstaller instance to f_2.a and returns
 * true.
 */
package com.obsez.android.lib.filechooser.provider;

import f.e.a.a.a.w.f_2;
import f.e.a.a.a.w.g_2;

public final class LastActivityProvider extends g_2 {
    @Override
    public boolean onCreate() {
        f_2.a(LastActivityTrackerInstaller.INSTANCE);
        return true;
    }
}
