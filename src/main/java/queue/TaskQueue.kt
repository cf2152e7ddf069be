package queue

import android.os.Handler
import android.os.Looper

/** Runs queued work one by one on the main thread, in the order it was queued. */
class TaskQueue {
    private val handler = Handler(Looper.getMainLooper())

    fun enqueue(task: Runnable) {
        handler.post(task)
    }
}
