// Stand-in for WorkManager's androidx.work.DirectExecutor (internal there): runs each task at once
// on the calling thread.
package workfutures

import java.util.concurrent.Executor

enum class ImmediateExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
