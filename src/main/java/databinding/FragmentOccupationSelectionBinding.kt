/*
 * Holds the views of the onboarding occupation step: a retry area, the onboarding button and a
 * loading bar. The root view is private and is reached only through getRoot.
 */
package databinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import common.RetryLayoutBinding

/** The views of the onboarding occupation step. */
class FragmentOccupationSelectionBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val retryLayout: RetryLayoutBinding,
    @JvmField val onboardingFab: OnboardingFabForLegacy,
    @JvmField val loadingView: ContentLoadingProgressBar,
) : ViewBinding {
    /**
     * The return type narrows to CoordinatorLayout.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
