package interestui

import android.view.View
import android.view.WindowInsets
import bindings.InterestSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Kind 0 sizes the interest step's sheet for the window's insets: folded, it shows its offset above
 * the navigation bar, and its content keeps room for the floating button.
 */
class SheetInsetsListener(
    private val fabSpace: Int,
    private val sheetOffset: Int,
    private val binding: InterestSelectionBinding,
    private val behavior: BottomSheetBehavior<*>,
    private val kind: Int,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        check(kind == 0) { "SheetInsetsListener kind $kind" }
        @Suppress("DEPRECATION")
        val bottom = insets.systemWindowInsetBottom
        behavior.peekHeight = bottom + sheetOffset
        val list = binding.selectedInterestList
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, bottom + fabSpace)
        return insets
    }
}
