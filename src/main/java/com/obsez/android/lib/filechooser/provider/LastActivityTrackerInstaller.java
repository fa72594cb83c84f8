package com.obsez.android.lib.filechooser.provider;

import android.app.Application;

import f.e.a.a.a.w.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastActivityTrackerInstaller extends Lambda<Unit> implements Function1<Application, Unit> {
    /**
     * Single shared instance, handed to f_2.a by LastActivityProvider.
     */
    public static final LastActivityTrackerInstaller INSTANCE = new LastActivityTrackerInstaller();

    public LastActivityTrackerInstaller() {
        // Arity 1: invoke takes the Application.
        super(1);
    }

    /**
     * Registers one h_2 lifecycle callback on the given Application and returns the Unit result
     * value.
     */
    @Override
    public Unit invoke(Application application) {
        // Every call adds another callback, so invoking twice on one Application registers two.
        application.registerActivityLifecycleCallbacks(new h_2());
        return Unit.INSTANCE;
    }
}
