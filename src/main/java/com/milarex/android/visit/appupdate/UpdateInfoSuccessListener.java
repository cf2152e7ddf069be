/*
 * Reacts to update info delivered through onSuccess, but only while MainActivity's lifecycle state
 * is at least CREATED. When info.c is 11 it tracks StateMachine.updateDownloaded and invokes
 * onUpdateReady. Otherwise, when info.b is 2 or 3, it asks updateController to start an IMMEDIATE
 * or FLEXIBLE update, and it then raises updateState.latestVersionCode to the offered version code
 * if that code is higher.
 */
package com.milarex.android.visit.appupdate;

import W6.a_2;

import W6.l_2;

import android.content.IntentSender;

import androidx.lifecycle.u_2;

import com.milarex.android.visit.ui.main.MainActivity;

import app.connections.MultiActionCallback;

import java.util.ArrayList;

import jobs.PendingJobs;

import app.richtext.e_2;

import state.UpdateState;

import app.profile.action.Analytics;
import tracking.StateMachine;

public final class UpdateInfoSuccessListener implements e_2 {
    public final MainActivity activity;

    public final MultiActionCallback onUpdateReady;

    public final UpdateController updateController;

    public UpdateInfoSuccessListener(MainActivity activity, MultiActionCallback onUpdateReady, UpdateController updateController) {
        this.activity = activity;
        this.onUpdateReady = onUpdateReady;
        this.updateController = updateController;
    }

    @Override
    public final void onSuccess(Object o) {
        UpdateController updateController = this.updateController;
        UpdateState updateState = updateController.updateState;
        a_2 info = (a_2)o;
        MainActivity activity = this.activity;
        // Below CREATED the whole result is dropped, version bookkeeping included, so nothing is
        // stored for it.
        if (activity.r.v.compareTo(u_2.CREATED) >= 0) {
            int updateAvailability = info.c;
            int versionCode = info.a;
            // This branch neither starts an update nor touches latestVersionCode.
            if (updateAvailability == 11) {
                ArrayList pendingJobs = PendingJobs.jobs;
                Analytics.track(StateMachine.updateDownloaded);
                this.onUpdateReady.invoke();
            } else {
                try {
                    if (info.b == 2 || info.b == 3) {
                        // Immediate updates are only used for version codes of 246 and above
                        if ((info.a(l_2.a(1)) != null) && versionCode >= 246) {
                            // IMMEDIATE takes priority when both options are non-null and
                            // versionCode is at least 246; for example, versionCode 245 with both
                            // available falls through to the flexible check.
                            updateController.startUpdate(activity, info, InAppUpdate$UpdateType.IMMEDIATE);
                        }
                        else if (info.a(l_2.a(0)) != null) {
                            // A null stored value counts as -1, so any version code of 0 or more
                            // passes the first time; with 250 stored, 251 starts a flexible update
                            // and 250 does not.
                            Integer stored = (Integer) updateState.latestVersionCode.d();
                            // A flexible update is offered only once per new version code
                            if (versionCode > (stored != null ? stored.intValue() : -1)) {
                                updateController.startUpdate(activity, info, InAppUpdate$UpdateType.FLEXIBLE);
                            }
                        }
                    }
                }
                catch (IntentSender.SendIntentException e) {
                    // The failure is handed to Bh.c_2.a.c and is not rethrown, so the bookkeeping
                    // below still runs.
                    Bh.c_2.a.c(e);
                }
                // Runs for every result other than 11, even when nothing was started or the start
                // failed. Once a code is stored, a later result with the same code never starts a
                // flexible update. With 250 stored, an offer of 252 stores 252, while an offer of
                // 249 keeps 250.
                Integer latest = (Integer) updateState.latestVersionCode.d();
                if (versionCode > (latest != null ? latest.intValue() : -1)) {
                    updateState.latestVersionCode.j(versionCode);
                }
            }
        }
    }
}
