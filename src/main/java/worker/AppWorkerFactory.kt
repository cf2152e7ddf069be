package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's worker factory for the app's injected workers: the worker class names a provider of
 * the factory that builds it with its dependencies. Other workers are left to WorkManager's default
 * construction.
 */
class AppWorkerFactory(
    @JvmField val factories: Map<Class<out ListenableWorker>, Provider<out Any?>>
) : WorkerFactory() {
    /** Builds one kind of worker with its dependencies. */
    interface ChildFactory {
        fun create(context: Context, parameters: WorkerParameters): ListenableWorker
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val provider = factories.entries.firstOrNull { it.key.name == workerClassName }?.value ?: return null
        return (provider.get() as ChildFactory).create(appContext, workerParameters)
    }
}
