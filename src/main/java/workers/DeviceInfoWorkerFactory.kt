/*
 * Child factory that AppWorkerFactory's provider map hands out for RegisterDeviceInfoWorker; its
 * fields are set once at construction.
 */
package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.VisitApi
import app.retry.IntPool
import com.milarex.android.visit.notification.work.RegisterDeviceInfoWorker
import push.PushTokenSource
import worker.AppWorkerFactory

/**
 * Builds RegisterDeviceInfoWorker with the API, the environment and the push token source.
 */
class DeviceInfoWorkerFactory(
    @JvmField val api: VisitApi,
    @JvmField val environment: IntPool,
    @JvmField val tokenSource: PushTokenSource
) : AppWorkerFactory.ChildFactory {
    /**
     * Each call builds a new worker from WorkManager's context and parameters plus the push token
     * source.
     */
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker =
        RegisterDeviceInfoWorker(context, parameters, tokenSource)
}
