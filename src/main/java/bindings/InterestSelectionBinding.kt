/*
 * Holds the onboarding interest step's views under a CoordinatorLayout root: two Epoxy lists, a
 * bottom sheet, header, message, loading indicator, skip and next buttons, and a progress bar.
 * BindingAction kind 3 sets that progress bar from a running animation's Int value.
 */
package bindings

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy

/** The views of the onboarding interest step; [progressBar] is the step's selection progress. */
class InterestSelectionBinding(
    @JvmField val buttonLabel: TextView,
    @JvmField val header: TitleHeaderForLegacy,
    @JvmField val interestList: EpoxyRecyclerView,
    @JvmField val messageText: TextView,
    @JvmField val loadingProgress: ContentLoadingProgressBar,
    private val rootView: CoordinatorLayout,
    @JvmField val selectedInterestList: EpoxyRecyclerView,
    @JvmField val bottomSheet: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val skipButton: Button,
    @JvmField val nextButton: OnboardingFabForLegacy,
) : ViewBinding {
    /**
     * Returns the CoordinatorLayout given at construction, typed narrowly so callers need no cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
