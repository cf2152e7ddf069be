package com.milarex.android.visit.notification.work

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.auth.AccountProvider

/**
 * Reads whether the signed-in user lets the app post notifications, for the push preference kept on
 * the server. Nothing is done while nobody is signed in.
 */
class UpdatePushPreferenceIsEnabledWorker(
    context: Context,
    parameters: WorkerParameters,
    private val accountProvider: AccountProvider
) : Worker(context, parameters) {
    override fun doWork(): Result {
        if (!accountProvider.isLoggedIn()) {
            return Result.success()
        }
        val enabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        return Result.success(workDataOf(KEY_IS_ENABLED to enabled))
    }

    companion object {
        const val KEY_IS_ENABLED = "is_enabled"
    }
}
