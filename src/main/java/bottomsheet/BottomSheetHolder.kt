/*
 * Shows a hint bubble in a PopupWindow next to an anchor view and dismisses it. show builds and
 * measures the text view, then places the window from the side and edge settings plus the offsets.
 */
package bottomsheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.milarex.android.visit.R
import models.PostItemModel

/**
 * A hint bubble over [anchor] (the like button): shown on the [initialState] side of the anchor,
 * lined up with its [initialAnchor] edge and moved by the offsets, in pixels.
 */
class BottomSheetHolder(private val anchor: View) {
    var initialState = BottomSheetState.TOP
    var initialAnchor = BottomSheetSide.END
    var offsetHorizontal = 0f
    var offsetVertical = 0f

    private var popup: PopupWindow? = null

    fun show() {
        // Does nothing while a bubble is already showing, or before the anchor is attached to a
        // window.
        if (popup?.isShowing == true || !anchor.isAttachedToWindow) return
        val context = anchor.context
        val padding = PostItemModel.dp(context, 8)
        val content = PostItemModel.textView(context, 14f).apply {
            setText(R.string.post_like_hint)
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.post_hint_background)
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // For END, the bubble's right edge lines up with the anchor's: an 80 px anchor and a 50 px
        // bubble give x = 30 plus the offset.
        val x = offsetHorizontal.toInt() + if (initialAnchor == BottomSheetSide.END) anchor.width - content.measuredWidth else 0
        // showAsDropDown places the window below the anchor, so TOP lifts it by both heights: a 40
        // px anchor and a 30 px bubble give y = -70 plus the offset.
        val y = offsetVertical.toInt() + if (initialState == BottomSheetState.TOP) -(anchor.height + content.measuredHeight) else 0
        window.showAsDropDown(anchor, x, y, Gravity.START)
        popup = window
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
