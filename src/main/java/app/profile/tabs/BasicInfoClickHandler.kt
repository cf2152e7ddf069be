package app.profile.tabs

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import basicinfo.BasicInfoBasicSection
import basicinfo.InterestsSection
import com.milarex.android.visit.R

/**
 * The basic-info tab's taps; [kind] picks the editor it opens (the birthday's and the scout status's
 * start at the value shown), or the retry it reports to the view model.
 */
class BasicInfoClickHandler(
    private val fragment: BasicInfoTabFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The editors open from the own profile's destination, which hosts the tab.
        val navController = fragment.findNavController()
        val sections = fragment.viewModel.store.state.value.sections
        when (kind) {
            0 -> {
                val shown = sections.filterIsInstance<BasicInfoBasicSection>().firstOrNull()
                navController.navigate(R.id.action_edit_birthday, bundleOf("birthday" to shown?.birthDate?.date?.toString()))
            }
            1 -> {
                val shown = sections.filterIsInstance<InterestsSection>().firstOrNull()
                navController.navigate(R.id.action_edit_scout_status, bundleOf("scoutStatus" to shown?.scoutStatus?.name))
            }
            2 -> fragment.viewModel.dispatch(BasicInfoTabViewModel.Click.RETRY)
            3 -> navController.navigate(R.id.action_edit_occupation_type)
            4 -> navController.navigate(R.id.action_edit_job_willingness)
            else -> throw IllegalStateException("Unknown basic-info click kind $kind")
        }
    }
}
