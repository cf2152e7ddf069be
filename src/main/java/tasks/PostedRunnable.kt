package tasks

import androidx.recyclerview.widget.RecyclerView

/**
 * Work posted to run later on a view; kind 17 shows a list from its start ([smooth] scrolls there
 * instead of jumping) once its new adapter is attached.
 */
class PostedRunnable(
    private val kind: Int,
    private val view: Any,
    private val owner: Any?,
    private val smooth: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            17 -> {
                val list = view as RecyclerView
                if ((list.adapter?.itemCount ?: 0) == 0) return
                if (smooth) list.smoothScrollToPosition(0) else list.scrollToPosition(0)
            }
            else -> throw IllegalStateException("Unknown posted runnable kind $kind")
        }
    }
}
