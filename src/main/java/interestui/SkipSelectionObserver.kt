package interestui

import androidx.lifecycle.Observer
import bindings.InterestSelectionBinding
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment

/** Kind 0: once the interest step is saved or skipped, onboarding goes on to the next step. */
class SkipSelectionObserver(
    private val fragment: InterestSelectionFragment,
    private val binding: InterestSelectionBinding,
    private val radioRegion: Int,
    private val kind: Int,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        check(kind == 0) { "SkipSelectionObserver kind $kind" }
        fragment.onboardingFlow.goToNextStep()
    }
}
