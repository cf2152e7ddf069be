package tasks

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import java.util.UUID

/**
 * WorkManager's tasks that run inside a database transaction; kind 8 cancels the work [id]: an
 * unfinished work is marked cancelled, then stopped if it runs and dropped from the schedulers.
 */
class TaskRunnable(private val impl: WorkManagerImpl, private val kind: Int, private val id: UUID) : Runnable {
    override fun run() {
        check(kind == 8) { "TaskRunnable kind $kind" }
        val workId = id.toString()
        val dao = impl.workDatabase.workSpecDao()
        if (dao.getState(workId)?.isFinished == false) dao.setCancelledState(workId)
        impl.processor.stopAndCancelWork(workId, WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        impl.schedulers.forEach { it.cancel(workId) }
    }
}
