/*
 * Records a project recommendation made through sharing, as background work. It reads projectId
 * and receiverPackageName from its input data, maps the package to a SharingPlatform, and runs a
 * TrackRecommendationBlock through SuspendRunner with Facebook and Twitter flags. The work
 * succeeds when the block completes. A thrown error gives Retry if ErrorClassifier judges it, or
 * its direct cause, retryable, and Failure otherwise. A missing or negative project id fails at
 * once without running the block.
 */
package com.milarex.android.visit.project.work;

import usecase.TrackRecommendationBlock;
import usecase.TrackRecommendationUseCase;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result.Failure;
import androidx.work.ListenableWorker.Result.Retry;

import errors.ErrorClassifier;

import tasks.SuspendRunner;

import sharing.SharingPlatform;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import runtime.Intrinsics;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import results.ResultFactory;

/**
 * Recommend Project to specified other party. The other party must be recommended via sharing.
 */
public final class RecommendProjectWorker extends CoroutineWorker {

    public final TrackRecommendationUseCase trackRecommendationUseCase;

    public RecommendProjectWorker(Context context, WorkerParameters workerParameters, TrackRecommendationUseCase trackRecommendationUseCase) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        Intrinsics.checkNotNullParameter(trackRecommendationUseCase, "trackRecommendationUseCase");
        this.trackRecommendationUseCase = trackRecommendationUseCase;
    }

    @Override
    public final Object doWork(Continuation continuation) {
        // Without a valid project id the work fails directly
        Data inputData = getInputData();
        // The raw map is read so that an absent key can be told apart, and a value stored under
        // another type, such as an Integer, is treated as missing and leads to Failure.
        Object projectIdValue = inputData.getKeyValueMap().get("projectId");
        long projectId;
        if (projectIdValue instanceof Long) {
            projectId = (Long) projectIdValue;
        } else {
            projectId = -1L;
        }
        final Long projectId2 = projectId >= 0 ? projectId : null;
        if (projectId2 != null) {
            long projectId3 = projectId2.longValue();
            // This is null when the receiver matched no platform, and both flags below then end up
            // false.
            String receiverPackageName = inputData.getString("receiverPackageName");
            SharingPlatform sharingPlatform = null;

            Iterator<SharingPlatform> it = SharingPlatform.entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SharingPlatform next = it.next();
                if (Intrinsics.areEqual(next.packageName, receiverPackageName)) {
                    sharingPlatform = next;
                    break;
                }
            }

            // The flags are mutually exclusive, and an unknown package gives false for both while
            // the recommendation is still tracked.
            boolean isFacebook = sharingPlatform == SharingPlatform.FACEBOOK;
            boolean isTwitter = sharingPlatform == SharingPlatform.TWITTER;

            Object result;
            try {
                TrackRecommendationBlock block = new TrackRecommendationBlock(
                    trackRecommendationUseCase, projectId3, isFacebook, isTwitter
                );
                // Any Throwable raised while building or running the block is caught and turned
                // into a failure result instead of escaping doWork.
                new SuspendRunner(0, block).run();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultFactory.createFailure(e);
            }

            // Retry when the error or its cause is retryable, otherwise fail
            Throwable error = core.Result.exceptionOrNull(result);
            ListenableWorker.Result workerResult;
            if (error == null) {
                workerResult = ListenableWorker.Result.success();
            } else {
                // Only one level of cause is examined: an error that is not retryable but whose
                // direct cause is retryable gives Retry, while a retryable cause nested deeper
                // gives Failure.
                if (!ErrorClassifier.isRetryable(error)) {
                    Throwable cause = error.getCause();
                    if (cause == null || !ErrorClassifier.isRetryable(cause)) {
                        return new Failure();
                    }
                }
                workerResult = new Retry();
            }
            return workerResult;
        } else {
            // Reached when projectId is absent, not a Long, or negative; the block is never run.
            return new Failure();
        }
    }
}
