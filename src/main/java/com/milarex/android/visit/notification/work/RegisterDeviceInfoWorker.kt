package com.milarex.android.visit.notification.work

import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import push.PushTokenSource

/**
 * Collects the device info the server registers for push: the push token and the OS version. Fails
 * while the device has no push token.
 */
class RegisterDeviceInfoWorker(
    context: Context,
    parameters: WorkerParameters,
    private val tokenSource: PushTokenSource
) : Worker(context, parameters) {
    override fun doWork(): Result {
        val token = tokenSource.token() ?: return Result.failure()
        return Result.success(workDataOf(KEY_TOKEN to token, KEY_OS_VERSION to Build.VERSION.RELEASE))
    }

    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_OS_VERSION = "os_version"
    }
}
