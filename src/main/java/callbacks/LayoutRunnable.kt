package callbacks

import android.widget.TextView

/**
 * Runs after a text's layout; kinds 6 and 7 (descriptions) and 8 (the introduction): a collapsed
 * text that is not cut off has nothing more to show, so it stops taking taps.
 */
class LayoutRunnable(private val kind: Int, private val textView: TextView, private val holder: Any) : Runnable {
    override fun run() {
        when (kind) {
            6, 7, 8 -> {
                val layout = textView.layout ?: return
                val lastLine = layout.lineCount - 1
                val cutOff = lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0
                if (textView.maxLines != Int.MAX_VALUE && !cutOff) textView.isClickable = false
            }
            else -> throw IllegalStateException("Unknown layout runnable kind $kind for $holder")
        }
    }
}
