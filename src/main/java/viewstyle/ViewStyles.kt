package viewstyle

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import uihelpers.getViewTagMap
import viewbindings.PositionsHolder

/** Clips the view to a rounded rectangle of [radius] pixels. */
fun View.clipToRoundedOutline(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/** Sets the text colour from "#RRGGBB" (or "#AARRGGBB"); null or an unparsable value leaves it. */
fun TextView.setHexTextColor(hex: String?) {
    val color = hex?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: return
    setTextColor(color)
}

/** The header's props: the map in its root view's tag. */
fun PositionsHolder.getHeaderTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
