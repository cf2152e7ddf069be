package sheets

import android.view.View
import android.view.WindowInsets
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Kind 1 sizes the interest sheet for the window's insets: its folded height clears the navigation
 * bar plus the shadow, and it stops below the status bar.
 */
class WindowInsetsHandler(
    private val shadowHeight: Int,
    private val statusBarHeight: Int,
    private val binding: Any,
    private val behavior: BottomSheetBehavior<*>,
    private val kind: Int,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        check(kind == 1) { "WindowInsetsHandler kind $kind" }
        @Suppress("DEPRECATION")
        behavior.peekHeight = insets.systemWindowInsetBottom + shadowHeight
        behavior.expandedOffset = statusBarHeight
        return insets
    }
}
