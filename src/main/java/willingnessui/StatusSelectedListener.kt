package willingnessui

import com.milarex.android.visit.onboarding.ui.jobwillingness.JobWillingnessFragment
import schema.JobWillingnessStatus

/** The job-willingness step's choices: 0 the willingness to change careers, 1 to take a side job. */
class StatusSelectedListener(private val fragment: JobWillingnessFragment, private val kind: Int) : (JobWillingnessStatus) -> Unit {
    override fun invoke(status: JobWillingnessStatus) {
        when (kind) {
            0 -> fragment.viewModel.onCareerChangeSelected(status)
            1 -> fragment.viewModel.onSideJobSelected(status)
            else -> throw IllegalStateException("StatusSelectedListener kind $kind")
        }
    }
}
