package app.profile.tabs

import android.net.Uri
import androidx.core.os.bundleOf
import app.mapper.Navigators
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment
import types.ExperienceType

/**
 * The profile tab's own callbacks with one argument; [kind] picks one: 0 opens a company (its
 * id), 1 and 3 edit an experience (its id), 2 adds an experience of a type, 4 opens a card's URL.
 * Another user's profile opens no experience editor.
 */
class ProfileTabHandler(
    private val fragment: ProfileTabFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind in 1..3 && !fragment.viewModel.state.value.isMyProfile) return
        when (kind) {
            0 -> Navigators.navigate(fragment, R.id.company_fragment, bundleOf("companyId" to value as String))
            1, 3 -> fragment.navigateToExperienceEdit(MitaTiaEditFragment.EditArgs(value as String))
            2 -> fragment.navigateToExperienceEdit(MitaTiaEditFragment.NewArgs(value as ExperienceType))
            4 -> Navigators.openUrl(fragment, Uri.parse(value as String))
            else -> throw IllegalStateException("Unknown profile tab handler kind $kind")
        }
    }
}
