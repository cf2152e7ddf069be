package shared

import android.widget.TextView

object ThemeColors {
    /** The text's current color. */
    @JvmStatic
    fun colorOf(view: TextView): Int = view.currentTextColor
}
