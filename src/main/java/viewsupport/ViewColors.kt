package viewsupport

import android.widget.TextView

object ViewColors {
    /** The text's current color. */
    @JvmStatic
    fun textColorOf(view: TextView): Int = view.currentTextColor
}
