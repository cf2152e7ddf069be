package jobwillingnessedit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import schema.JobWillingnessStatus

/**
 * Sends a status picked in the job willingness editor to its view model; kind 0 is the career
 * change choice, 1 the side job choice.
 */
class JobWillingnessStatusListener(
    private val fragment: Fragment,
    private val kind: Int,
) : (JobWillingnessStatus) -> Unit {
    override fun invoke(status: JobWillingnessStatus) {
        // The same instance the fragment's viewModels() delegate holds.
        val viewModel = ViewModelProvider(fragment)[ProfileJobWillingnessEditViewModel::class.java]
        when (kind) {
            0 -> viewModel.onCareerChangeWillingnessSelected(status)
            1 -> viewModel.onSideJobWillingnessSelected(status)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
