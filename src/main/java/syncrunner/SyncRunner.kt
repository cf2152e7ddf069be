package syncrunner

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs sync work off the main thread, one job at a time. */
class SyncRunner {
    private val executor = Executors.newSingleThreadExecutor()

    fun executor(): Executor = executor
}
