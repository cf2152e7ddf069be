// Stand-in for WorkManager's cancellation listeners of executeAsync (ListenableFuture.kt): marks the
// shared flag so the submitted work does not start once the future is cancelled. Modes 0
// (setForegroundAsync) and 1 (plain work) do the same.
package workfutures

import java.util.concurrent.atomic.AtomicBoolean

class CancelFlagRunnable(private val cancelled: AtomicBoolean, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0, 1 -> cancelled.set(true)
            else -> throw IllegalStateException("CancelFlagRunnable mode $mode")
        }
    }
}
