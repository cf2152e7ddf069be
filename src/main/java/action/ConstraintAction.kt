package action

import android.widget.TextView

/**
 * Runs before the member card's introduction is drawn: a shown introduction that is cut off
 * (collapsed) can be tapped to expand; otherwise it takes no taps.
 */
class ConstraintAction(private val introduction: TextView, private val shown: Boolean, private val binding: Any) : Runnable {
    override fun run() {
        val layout = introduction.layout
        val lastLine = (layout?.lineCount ?: 0) - 1
        val cutOff = layout != null && lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0
        introduction.isClickable = shown && cutOff
    }
}
