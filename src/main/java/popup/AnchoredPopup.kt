/*
 * Builds the popup lazily on show: a non-focusable PopupWindow wrapping a padded TextView, kept in
 * window until dismiss clears it, so the next show builds a new one.
 */
package popup

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A short text shown next to an anchor view, on the [anchor] side; a tap on it runs [onClick].
 * It stays up until dismissed.
 */
class AnchoredPopup(private val anchorView: View) {
    var anchor: PopupAnchor = PopupAnchor.BOTTOM

    var onClick: View.OnClickListener? = null

    private var window: PopupWindow? = null

    val isShowing: Boolean
        get() = window?.isShowing == true

    fun show(text: CharSequence) {
        val current = window
        // While the popup is up, only its text changes; a new anchor side takes effect only after
        // dismiss.
        if (current != null && current.isShowing) {
            (current.contentView as TextView).text = text
            return
        }
        if (anchorView.windowToken == null) return
        val context = anchorView.context
        // 8 dp converted to pixels: density 2.0 gives 16 px top and bottom and 32 px on the sides.
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val content = TextView(context).apply {
            this.text = text
            setPadding(padding * 2, padding, padding * 2, padding)
            setOnClickListener { view -> onClick?.onClick(view) }
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val yOffset = when (anchor) {
            // The content is measured first so measuredHeight is known here; the drop-down starts
            // below the anchor, so a 48 px anchor and 40 px text give -88, lifting the popup above
            // it.
            PopupAnchor.TOP -> -(anchorView.height + content.measuredHeight)
            PopupAnchor.BOTTOM -> 0
        }
        popup.showAsDropDown(anchorView, 0, yOffset, Gravity.CENTER_HORIZONTAL)
        window = popup
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }
}
