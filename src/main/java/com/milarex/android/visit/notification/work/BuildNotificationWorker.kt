package com.milarex.android.visit.notification.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import notifications.NotificationStatus
import notify.NotificationHelper

/**
 * Turns a push message into a notification. The message's title and text come in the input data;
 * nothing is shown while the user has notifications turned off.
 */
class BuildNotificationWorker(
    context: Context,
    parameters: WorkerParameters,
    private val notificationStatus: NotificationStatus,
    private val notificationHelper: NotificationHelper
) : Worker(context, parameters) {
    override fun doWork(): Result {
        val title = inputData.getString(KEY_TITLE) ?: return Result.failure()
        val message = inputData.getString(KEY_MESSAGE).orEmpty()
        if (!notificationStatus.isEnabled()) {
            return Result.success()
        }
        notificationHelper.notify(id.hashCode(), title, message)
        return Result.success()
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
    }
}
