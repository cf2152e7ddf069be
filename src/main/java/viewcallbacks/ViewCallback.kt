package viewcallbacks

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.milarex.android.visit.R
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import com.milarex.android.visit.profile.ui.flow.FlowProfileFragment
import com.milarex.android.visit.profile.ui.flow.birthday.FlowBirthdayFragment
import com.milarex.android.visit.profile.ui.flow.completion.FlowCompleteFragment
import com.milarex.android.visit.profile.ui.flow.introduction.FlowIntroductionFragment
import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeFragment
import com.milarex.android.visit.profile.ui.flow.statement.FlowStatementFragment
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment
import com.milarex.android.visit.profile.ui.view.LocalDateComponents
import common.FragmentFlowBirthdayBinding
import flow.FlowViewModel
import flowbirthday.BirthdayViewModel

/**
 * Callbacks of the profile flow; kind picks one. 13: the flow's events on its host fragment
 * (show a page, show the completion after the last, report an error). 22: the birthday page's state on its binding.
 * 23: the date picked on the birthday page.
 */
class ViewCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            13 -> onFlowEvent(target as FlowProfileFragment, value as FlowViewModel.Event)
            22 -> (target as FragmentFlowBirthdayBinding).postButton.root.isEnabled = (value as BirthdayViewModel.State).isValid
            23 -> (target as FlowBirthdayFragment).birthdayViewModel.updateDate(value as LocalDateComponents)
            else -> throw IllegalStateException("Flow callback kind $kind")
        }
    }

    private fun onFlowEvent(fragment: FlowProfileFragment, event: FlowViewModel.Event) {
        when (event) {
            is FlowViewModel.Event.ShowPage -> {
                val manager = fragment.childFragmentManager
                val transaction = manager.beginTransaction().replace(R.id.flow_profile_container, page(event.item))
                // The first page replaces nothing, so back from it leaves the flow.
                if (manager.findFragmentById(R.id.flow_profile_container) != null) transaction.addToBackStack(event.item.name)
                transaction.commit()
            }
            // The completion blocks back; the bottom navigation leaves it.
            FlowViewModel.Event.Finished ->
                fragment.childFragmentManager.beginTransaction().replace(R.id.flow_profile_container, FlowCompleteFragment()).commit()
            is FlowViewModel.Event.Failed ->
                Toast.makeText(fragment.requireContext(), event.error.message ?: event.error.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun page(item: Item): Fragment = when (item) {
        Item.INTRODUCTION -> FlowIntroductionFragment()
        Item.OCCUPATION_TYPE -> FlowOccupationTypeFragment()
        Item.STATEMENT -> FlowStatementFragment()
        Item.WORK_EXPERIENCE -> FlowWorkingHistoryFragment()
        Item.BIRTHDAY -> FlowBirthdayFragment()
    }
}
