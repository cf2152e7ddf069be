package textlayout

import android.view.View
import android.widget.TextView
import bindings.ExperienceCardBinding
import itembinding.MeetupHeldAtBinding

/**
 * Runs once the description has been laid out: its "read more" text shows only when the
 * description is cut off. [kind] 9 is an experience card (expandDescriptionText), 10 an
 * experience list item (secondaryText).
 */
class DescriptionLayoutAction(
    private val kind: Int,
    private val descriptionText: TextView,
    private val binding: Any,
) : Runnable {
    override fun run() {
        val expandText = when (kind) {
            9 -> (binding as ExperienceCardBinding).expandDescriptionText
            10 -> (binding as MeetupHeldAtBinding).secondaryText
            else -> throw IllegalStateException("Unknown description layout kind $kind")
        }
        expandText.visibility = if (isEllipsized(descriptionText)) View.VISIBLE else View.GONE
    }

    companion object {
        /** Whether the last line shown is cut off, or lines beyond maxLines were dropped. */
        @JvmStatic
        fun isEllipsized(textView: TextView): Boolean {
            val layout = textView.layout ?: return false
            val lines = layout.lineCount
            if (lines == 0) return false
            return layout.getEllipsisCount(lines - 1) > 0 || lines > textView.maxLines
        }
    }
}
