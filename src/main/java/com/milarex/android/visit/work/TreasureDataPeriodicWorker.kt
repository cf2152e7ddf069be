/*
 * Uploads pending tracking events as a WorkManager coroutine job and reports success, retry or
 * failure depending on the exception type; the companion supplies scheduling constants, and the
 * next run time is fixed once, when the companion first loads.
 */
package com.milarex.android.visit.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import tracking.TreasureDataUploader
import ug.c_2

class TreasureDataPeriodicWorker(
    context: Context,
    params: WorkerParameters,
    private val tracker: TreasureDataUploader,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        c_2.a.h("Uploading events to TreasureData.")
        return try {
            tracker.uploadEvents()
            Result.success()
        } catch (e: IOException) {
            c_2.a.d(e, "Failed to upload events to TD but is recoverable.")
            Result.retry()
        } catch (e: Exception) {
            c_2.a.d(e, "Failed to upload events to TD.")
            Result.failure()
        }
    }

    companion object {
        val UPLOAD_INTERVAL: Duration = Duration.ofHours(24)
        val RETRY_INTERVAL: Duration = Duration.ofHours(1)

        // Tomorrow at 01:00.
        val NEXT_RUN_TIME: LocalDateTime = LocalDate
            .now()
            .plusDays(1)
            .atTime(1, 0)
    }
}
