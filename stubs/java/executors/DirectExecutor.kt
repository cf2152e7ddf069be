// Stand-in for the Tasks API's direct executor (TaskExecutors.zza): runs each command on the
// calling thread.
package executors

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
