/*
 * Receives every view of the step but keeps only the CoordinatorLayout root as a field. Nothing
 * else, kind included, can be reached through an instance, so any code that needs a specific view
 * must find it under the root itself.
 */
package binding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.milarex.android.visit.onboarding.ui.view.OnboardingFabForLegacy
import com.milarex.android.visit.onboarding.ui.view.TextInputView
import com.milarex.android.visit.onboarding.ui.view.TitleHeaderForLegacy
import include.IncludeBinding

/**
 * The onboarding history step's views (layout fragment_onboarding_history); [kind] is the layout's
 * number among the merged bindings. The screen reads only [getRoot].
 */
@Suppress("UNUSED_PARAMETER")
class LayoutBinding(
    private val rootView: CoordinatorLayout,
    academicRecordInput: TextInputView,
    academicRecordLabel: TextView,
    addMoreAcademicRecord: IncludeBinding,
    contentLayout: ConstraintLayout,
    nextFab: OnboardingFabForLegacy,
    messageText: TextView,
    titleHeader: TitleHeaderForLegacy,
    progressBar: ProgressBar,
    scrollView: NestedScrollView,
    addMoreWorkingHistory: FloatingActionButton,
    workingHistoryInput: TextInputView,
    kind: Int,
) : ViewBinding {
    /**
     * Returns the CoordinatorLayout given at construction, typed as View as ViewBinding declares.
     * Callers that need the CoordinatorLayout itself must cast.
     */
    override fun getRoot(): View = rootView
}
