/*
 * Sets up the toolbar once the profile's owner is known. bind waits for the first UI state with a
 * user id and reads isOwn from it. Own profiles get the profile_mine menu; other profiles get the
 * profile_other menu plus a back icon handled by NavigationClickListener.
 */
package profile.ui.support

import app.profile.databinding.ProfileFragmentBinding
import com.milarex.android.visit.profile.ui.ProfileFragment
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class ToolbarNavigator(val fragment: ProfileFragment, val binding: ProfileFragmentBinding) {
    suspend fun bind() {
        val viewModel = fragment.viewModel
        // firstOrNull gives null only if the flow ends without such a state, and in that case no
        // menu is inflated.
        val isOwn =
            viewModel.uiStateHolder.state
                .filter { profile -> profile.userId != null }
                .map { profile ->
                    profile.isOwn
                }
                .firstOrNull() ?: return
        val menu =
            if (isOwn) {
                app.ui.base.R.menu.profile_mine
            } else {
                app.ui.base.R.menu.profile_other
            }

        with(binding) {
            toolbar.inflateMenu(menu)

            if (!isOwn) {
                toolbar.navigationIcon =
                    fragment.requireContext()
                        .getDrawable(app.ui.theme.R.drawable.back_background_shadow)
                toolbar.setNavigationOnClickListener(
                    NavigationClickListener(fragment)
                )
            }
        }
    }
}
