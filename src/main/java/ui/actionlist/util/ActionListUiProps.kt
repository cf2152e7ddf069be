package ui.actionlist.util

import android.content.res.ColorStateList
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import uihelpers.getViewTagMap

/** Styling of action list views, and props of item editors. */
object ActionListUiKt {
    /** Colours [button] with [style]; without a style the button keeps its theme colours. */
    @JvmStatic
    fun applyButtonStyle(button: Button, style: ButtonStyle?) {
        style ?: return
        button.setTextColor(style.textColor)
        button.backgroundTintList = ColorStateList.valueOf(style.backgroundColor)
    }

    /** Rounds the view's corners to [radius] pixels. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic
    fun editValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
}
