/*
 * Feeds every profile UI state into a ProfileStateSink built on the given binding and tab mapper;
 * collect suspends for as long as the state flow keeps emitting.
 */
package profile.ui.support

import app.post.model.ProfileStateSink
import app.profile.databinding.ProfileFragmentBinding
import app.profile.tabs.RowMapper
import com.milarex.android.visit.profile.ui.ProfileFragment

internal class StateCollector(
    val fragment: ProfileFragment,
    val binding: ProfileFragmentBinding,
    val tabs: RowMapper
) {
    suspend fun collect() {
        fragment.viewModel.uiStateHolder.state
            .collect(
                ProfileStateSink(
                    binding = binding,
                    tabs = tabs
                )
            )
    }
}
