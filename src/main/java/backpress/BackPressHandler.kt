package backpress

import androidx.activity.OnBackPressedCallback
import com.milarex.android.visit.interest.ui.EditInterestFragment

/** Kind 6: back on the interest editing screen asks whether to save first. */
class BackPressHandler(private val kind: Int, private val fragment: EditInterestFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        check(kind == 6) { "BackPressHandler kind $kind" }
        fragment.showConfirmDialog()
    }
}
