/*
 * Child factory that AppWorkerFactory reaches through its provider map when WorkManager names
 * BuildNotificationWorker; it takes ten dependencies at construction and keeps them as public
 * fields, and each create call builds one worker.
 */
package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.milarex.android.visit.notification.work.BuildNotificationWorker
import delegate.VisitStateUpdater
import delegate.VisitUpdater
import json.JsonMapper
import notifications.NotificationStatus
import notify.NotificationHelper
import push.PushDataStore
import push.PushSettingsSource
import push.PushTokenSource
import scope.ApplicationScope
import sharedsource.SharedGraphSource
import worker.AppWorkerFactory

/**
 * Builds BuildNotificationWorker with what it needs to turn a push message into a notification.
 */
class NotificationWorkerFactory(
    @JvmField val mapper: JsonMapper,
    @JvmField val tokenSource: PushTokenSource,
    @JvmField val visitUpdater: VisitUpdater,
    @JvmField val settingsSource: PushSettingsSource,
    @JvmField val dataStore: PushDataStore,
    @JvmField val notificationStatus: NotificationStatus,
    @JvmField val notificationHelper: NotificationHelper,
    @JvmField val applicationScope: ApplicationScope,
    @JvmField val visitStateUpdater: VisitStateUpdater,
    @JvmField val sharedGraphSource: SharedGraphSource
) : AppWorkerFactory.ChildFactory {
    /**
     * The worker gets WorkManager's context and parameters together with the notification status
     * and the notification helper; a new instance is built per call, as WorkManager expects a
     * fresh worker for every run.
     */
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker =
        BuildNotificationWorker(context, parameters, notificationStatus, notificationHelper)
}
