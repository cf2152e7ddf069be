package app.profile.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers

/** The story tab's composable body (kind 1: the list of the member's stories). */
class StoryTabContent(private val fragment: StoryTabFragment, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            // A story has no screen in this app: a tap opens nothing.
            1 -> UiHelpers.StoryScreenRoot(fragment.viewModel) { }
            else -> throw IllegalStateException("Unknown story tab content kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
