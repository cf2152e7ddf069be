/*
 * Handles the broadcast sent after the user picks a target in the share chooser. It reads the
 * chosen component and a non-negative projectId from the intent and does nothing if either is
 * missing. When the chosen package matches a SharingPlatform entry, it dispatches a Facebook or
 * Twitter recommendation action. Whenever both values are present, it enqueues a one-off
 * RecommendProjectWorker tagged "recommend-project", carrying the project id and the matched
 * platform's package name, or null when no platform matched.
 */
package com.milarex.android.visit.project.action;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import exceptions.UnexpectedValueException;

import receiver.BaseBroadcastReceiver;

import event.SharingAction;

import bus.PendingEvents;

import recommendation.TwitterRecommendationAction;
import recommendation.FacebookRecommendationAction;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.milarex.android.visit.project.work.RecommendProjectWorker;

import core.Pair;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import dispatch.CommandDispatcher;

import compat.IntentCompat;

import sharing.SharingPlatform;

/**
 * Receives the app chosen in the share sheet, reports the matching recommendation action
 * and schedules RecommendProjectWorker.
 */
public final class RecommendationSharingResultBroadcastReceiver extends BaseBroadcastReceiver {

    /**
     * Used without a null check in onReceive, so it must be injected before a broadcast is
     * handled.
     */
    @Inject
    public WorkManager workManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        Object chosenComponent;
        // API 34 and above use the typed getter, while older versions read the extra untyped and
        // drop any value that is not a ComponentName, so both branches leave either a
        // ComponentName or null.
        if (Build.VERSION.SDK_INT >= 34) {
            chosenComponent = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
        } else {
            chosenComponent = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            if (!ComponentName.class.isInstance(chosenComponent)) {
                chosenComponent = null;
            }
        }
        ComponentName componentName = (ComponentName) chosenComponent;

        final String sharingApp = componentName != null ? componentName.getPackageName() : null;
        if (sharingApp != null) {
            // -1 marks a missing extra, and any negative value is treated the same way: 0 is
            // accepted, while -5 ends handling with no action and no work.
            long projectId = intent.getLongExtra("projectId", -1);
            final Long projectId2 = projectId >= 0 ? projectId : null;
            if (projectId2 != null) {
                long projectId3 = projectId2.longValue();
                // We can only confirm SharingApp is Facebook or Twitter
                SharingPlatform sharingPlatform = null;
                // A linear search by package name in which the first match wins; a package that
                // belongs to no entry leaves sharingPlatform null.
                Iterator<SharingPlatform> it = SharingPlatform.entries.iterator();
                while (it.hasNext()) {
                    SharingPlatform next = it.next();
                    if (Intrinsics.areEqual(next.packageName, sharingApp)) {
                        sharingPlatform = next;
                        break;
                    }
                }
                if (sharingPlatform != null) {
                    // This relies on declaration order, with ordinal 0 giving Facebook and ordinal
                    // 1 giving Twitter; any further entry throws UnexpectedValueException, so a
                    // new SharingPlatform entry needs its own branch here.
                    int ordinal = sharingPlatform.ordinal();
                    SharingAction action;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new UnexpectedValueException(16, (Object) null);
                        }
                        action = new TwitterRecommendationAction(projectId3);
                    } else {
                        action = new FacebookRecommendationAction(projectId3);
                    }
                    ArrayList events = PendingEvents.events;
                    CommandDispatcher.dispatch(action);
                }

                // The work is enqueued even when no platform matched; the worker then gets a null
                // receiverPackageName and treats the share as neither Facebook nor Twitter.
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RecommendProjectWorker.class);
                Pair[] inputPairs = new Pair[2];
                inputPairs[0] = new Pair("projectId", projectId2);
                inputPairs[1] = new Pair("receiverPackageName", sharingPlatform != null ? sharingPlatform.packageName : null);
                Data.Builder dataBuilder = new Data.Builder();
                for (Pair pair : inputPairs) {
                    dataBuilder.put((String) pair.first, pair.second);
                }
                Data inputData = dataBuilder.build();
                requestBuilder.setInputData(inputData);
                requestBuilder.addTag("recommend-project");
                OneTimeWorkRequest request = (OneTimeWorkRequest) requestBuilder.build();
                workManager.enqueue(request);
            }
        }
    }
}
