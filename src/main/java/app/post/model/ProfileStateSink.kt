package app.post.model

import androidx.core.view.isVisible
import app.profile.databinding.ProfileFragmentBinding
import app.profile.tabs.RowMapper
import kotlinx.coroutines.flow.FlowCollector
import profile.ProfileViewModel

/** Shows each state of the own profile screen: its tabs in the pager and the header. */
class ProfileStateSink(private val binding: ProfileFragmentBinding, private val tabs: RowMapper) :
    FlowCollector<ProfileViewModel.State> {
    override suspend fun emit(value: ProfileViewModel.State) {
        tabs.submitTabs(value.tabs)
        binding.headerTitle.text = value.userName
        binding.headerSubtitle.text = value.headline
        binding.headerIconButton.isVisible = value.isHeaderIconVisible
        binding.coverImage.isVisible = value.hasCoverImage
    }
}
