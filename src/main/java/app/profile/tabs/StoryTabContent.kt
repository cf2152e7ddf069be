package app.profile.tabs

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.story.StoryTabViewModel

/** The story tab's composable body (kind 1: the list of the member's stories). */
class StoryTabContent(private val fragment: StoryTabFragment, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            1 -> StoryList(fragment.viewModel)
            else -> throw IllegalStateException("Unknown story tab content kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun StoryList(viewModel: StoryTabViewModel) {
        val state by viewModel.store.getState().collectAsState(viewModel.store.currentState())
        LazyColumn {
            items(state.stories, key = { it.id }) { story ->
                Text(story.title, Modifier.padding(16.dp))
            }
        }
    }
}
