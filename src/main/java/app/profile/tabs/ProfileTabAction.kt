package app.profile.tabs

import app.mapper.Navigators
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import com.milarex.android.visit.profile.ui.edit.statement.ProfileStatementEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.taglineandintroduction.ProfileTaglineAndIntroductionEditFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment

/**
 * The profile tab's own callbacks without an argument; [kind] picks one: 0 and 1 edit the social
 * and external links, 2 retries loading, 3 goes back to the search, 4 and 5 edit the tagline and
 * introduction, 6 and 7 edit the statement, 8 adds an experience, 9 adds a card. Another user's
 * profile opens none of these editors.
 */
class ProfileTabAction(
    private val fragment: ProfileTabFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 2 && kind != 3 && !fragment.viewModel.state.value.isMyProfile) return
        when (kind) {
            0, 1 -> Navigators.navigate(fragment, R.id.profile_link_collection_edit_fragment)
            2 -> Navigators.profileTabViewModel(fragment).retry()
            3 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            4, 5 -> Navigators.showDialog(fragment, ProfileTaglineAndIntroductionEditFragment(), "taglineAndIntroduction")
            6, 7 -> Navigators.showDialog(fragment, ProfileStatementEditDialogFragment(), "statement")
            8 -> fragment.navigateToExperienceEdit(MitaTiaEditFragment.NewArgs(null))
            9 -> Navigators.navigate(fragment, R.id.profile_card_edit_fragment)
            else -> throw IllegalStateException("Unknown profile tab action kind $kind")
        }
    }
}
