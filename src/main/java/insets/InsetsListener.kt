package insets

import android.view.View
import androidx.core.view.ViewCompat

/** Receives a view's window insets and returns the insets left for its children. */
interface InsetsListener {
    fun onApplyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot
}

/**
 * The app's inset listeners by kind. 26 is the bottom navigation's default: the system window's
 * bottom inset is added to the bottom padding and its side insets to the start and end padding
 * (mirrored right to left).
 */
fun InsetsListener(kind: Int): InsetsListener = when (kind) {
    26 -> object : InsetsListener {
        @Suppress("DEPRECATION")
        override fun onApplyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
            val compat = insets.compat
            val isRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL
            val left = compat.systemWindowInsetLeft
            val right = compat.systemWindowInsetRight
            v.setPaddingRelative(
                v.paddingStart + if (isRtl) right else left,
                v.paddingTop,
                v.paddingEnd + if (isRtl) left else right,
                v.paddingBottom + compat.systemWindowInsetBottom,
            )
            return insets
        }
    }
    else -> throw IllegalStateException("Insets listener kind $kind")
}
