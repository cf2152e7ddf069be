package app.profile.tabs

import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R

/** The basic-info tab's taps; [kind] picks which one it reports to the view model, or the editor it opens. */
class BasicInfoClickHandler(
    private val fragment: BasicInfoTabFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val click = when (kind) {
            0 -> BasicInfoTabViewModel.Click.BIRTHDAY
            // The editors open from the own profile's destination, which hosts the tab.
            1 -> return fragment.findNavController().navigate(R.id.action_edit_scout_status)
            2 -> BasicInfoTabViewModel.Click.RETRY
            3 -> return fragment.findNavController().navigate(R.id.action_edit_occupation_type)
            4 -> return fragment.findNavController().navigate(R.id.action_edit_job_willingness)
            else -> throw IllegalStateException("Unknown basic-info click kind $kind")
        }
        fragment.viewModel.dispatch(click)
    }
}
