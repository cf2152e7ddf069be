package layoutbinding

import android.view.View
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import bindingstate.rootTagMap
import com.milarex.android.visit.profile.ui.view.ProfileJobWillingnessStatusSelectView
import schema.JobWillingnessStatus

/**
 * View binding of the fragment_profile_job_willingness_edit layout. It keeps itself in its root's
 * tag map under [KEY], so the fragment can find the binding of its current view.
 */
class FragmentProfileJobWillingnessEditBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val careerChangeWillingnessView: ProfileJobWillingnessStatusSelectView,
    @JvmField val sideJobWillingnessView: ProfileJobWillingnessStatusSelectView,
    @JvmField val submitButton: Button,
) : ViewBinding {
    init {
        rootTagMap(root)[KEY] = this
    }

    /** The changing-jobs choice shown now. */
    val timing: JobWillingnessStatus
        get() = careerChangeWillingnessView.currentJobWillingnessStatus

    /** The side-job choice shown now. */
    val status: JobWillingnessStatus
        get() = sideJobWillingnessView.currentJobWillingnessStatus

    override fun getRoot(): NestedScrollView = root

    /** Applies the bound values: "onSubmitClick" becomes the submit button's click handler. */
    fun executeBindings(values: Map<String, Any?>) {
        submitButton.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
    }

    companion object {
        const val KEY = "binding"
    }
}
