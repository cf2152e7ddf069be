/*
 * Removes the update info holder from the app update manager's listener registry when j fires,
 * then passes itself to activity.r.K.
 */
package com.milarex.android.visit.appupdate;

import W6.c_2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.e_2;

import com.milarex.android.visit.ui.main.MainActivity;

public final class UpdateLifecycleObserver implements e_2 {
    public final MainActivity activity;

    public final UpdateController updateController;

    public final UpdateInfoHolder updateInfoHolder;

    public UpdateLifecycleObserver(MainActivity activity, UpdateController updateController, UpdateInfoHolder updateInfoHolder) {
        this.activity = activity;
        this.updateController = updateController;
        this.updateInfoHolder = updateInfoHolder;
    }

    @Override
    public void j(B_2 owner) {
        W6.e_2 manager = this.updateController.appUpdateManager;
        UpdateInfoHolder updateInfoHolder = this.updateInfoHolder;
        // The manager lock is taken before the registry lock; any code that holds both must take
        // them in the same order, or two threads can deadlock.
        synchronized (manager) {
            c_2 registry = manager.b;
            synchronized (registry) {
                registry.a.g("unregisterListener");
                registry.d.remove(updateInfoHolder);
                registry.a();
            }
        }
        // Runs only after both locks have been released.
        this.activity.r.K(this);
    }
}
