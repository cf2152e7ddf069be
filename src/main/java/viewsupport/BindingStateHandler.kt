package viewsupport

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Kind 7 opens the selected-interest sheet while something is selected and folds it otherwise. */
class BindingStateHandler(private val binding: Any, private val kind: Int, private val behavior: BottomSheetBehavior<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        check(kind == 7) { "BindingStateHandler kind $kind" }
        behavior.state = if (value as Boolean) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }
}
