/*
 * Wraps a single MultiActionCallback; UpdateLifecycleObserver later removes this holder object
 * from the update manager's listener registry.
 */
package com.milarex.android.visit.appupdate;

import app.connections.MultiActionCallback;

public final class UpdateInfoHolder {
    public final MultiActionCallback appUpdateManager;

    public UpdateInfoHolder(MultiActionCallback appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }
}
