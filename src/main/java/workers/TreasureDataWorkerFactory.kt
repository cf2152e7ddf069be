/*
 * Child factory that AppWorkerFactory calls when WorkManager names TreasureDataPeriodicWorker.
 */
package workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.milarex.android.visit.work.TreasureDataPeriodicWorker
import tracking.TreasureDataUploader
import worker.AppWorkerFactory

/** Builds TreasureDataPeriodicWorker with the analytics uploader. */
class TreasureDataWorkerFactory(@JvmField val uploader: TreasureDataUploader) : AppWorkerFactory.ChildFactory {
    /**
     * Every run gets a new worker built from WorkManager's context and parameters, and all of them
     * share the single uploader given at construction.
     */
    override fun create(context: Context, parameters: WorkerParameters): ListenableWorker =
        TreasureDataPeriodicWorker(context, parameters, uploader)
}
