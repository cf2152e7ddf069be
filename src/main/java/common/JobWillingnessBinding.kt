/*
 * Holds the views of the job-willingness step, with the coordinator layout as root. These are the
 * button row's binding, two status-select views for side jobs and career change, the floating
 * button, the header and the progress bar. It does no lookup itself; the caller passes in each
 * view.
 */
package common

import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.OnboardingJobWillingnessStatusSelectView
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy

/** The views of the onboarding job-willingness step. */
class JobWillingnessBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val buttonBar: ButtonBarBinding,
    @JvmField val careerChangeSelect: OnboardingJobWillingnessStatusSelectView,
    @JvmField val fab: OnboardingFabForLegacy,
    @JvmField val header: TitleHeaderForLegacy,
    @JvmField val progressBar: ProgressBar,
    @JvmField val sideJobSelect: OnboardingJobWillingnessStatusSelectView,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
