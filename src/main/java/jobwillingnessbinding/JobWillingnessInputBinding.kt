/*
 * Inflates profile_job_willingness_input and looks up its title, three pickers and two buttons
 * once, so callers use typed fields instead of searching the view tree. The pickers are grouped in
 * Selects and reached through nodeChain. Every lookup goes through requireView on the inflated
 * root.
 */
package jobwillingnessbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.view.ProfileJobWillingnessStatusSelectView
import com.milarex.android.visit.profile.ui.view.scoutstatus.ProfileScoutStatusDropdownView
import header.FlowHeaderBinding.Companion.requireView

/** View binding of the job willingness input (layout profile_job_willingness_input). */
class JobWillingnessInputBinding(
    private val root: LinearLayout,
    val title: TextView,
    val nodeChain: Selects,
    val notNowButton: Button,
    val submitButton: Button,
) : ViewBinding {
    /**
     * Returns LinearLayout, which narrows the View type that ViewBinding declares.
     */
    override fun getRoot(): LinearLayout = root

    /** The three pickers. */
    class Selects(
        val careerChangeSelect: ProfileJobWillingnessStatusSelectView,
        val sideJobSelect: ProfileJobWillingnessStatusSelectView,
        val scoutStatusDropdown: ProfileScoutStatusDropdownView,
    )

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): JobWillingnessInputBinding {
            // attachToRoot is false, so parent only supplies layout params and the caller adds the
            // root itself. The cast requires the layout's root to be a LinearLayout.
            val root = inflater.inflate(R.layout.profile_job_willingness_input, parent, false) as LinearLayout
            return JobWillingnessInputBinding(
                root,
                root.requireView(R.id.job_willingness_input_title),
                Selects(
                    root.requireView(R.id.job_willingness_input_career_change),
                    root.requireView(R.id.job_willingness_input_side_job),
                    root.requireView(R.id.job_willingness_input_scout_status),
                ),
                root.requireView(R.id.job_willingness_input_not_now),
                root.requireView(R.id.job_willingness_input_submit),
            )
        }
    }
}
