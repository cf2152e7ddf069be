package shared

import androidx.lifecycle.Observer
import bindings.InterestSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Observers of the interest step: 2 grows the next button in or out as it becomes available,
 * 3 opens the selected sheet while something is selected and folds it otherwise.
 */
class BindingObserver(private val binding: InterestSelectionBinding, private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val on = value as Boolean
        when (kind) {
            2 -> binding.nextButton.animate().scaleX(if (on) 1f else 0f).scaleY(if (on) 1f else 0f).start()
            3 -> (target as BottomSheetBehavior<*>).state =
                if (on) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            else -> throw IllegalStateException("BindingObserver kind $kind")
        }
    }
}
