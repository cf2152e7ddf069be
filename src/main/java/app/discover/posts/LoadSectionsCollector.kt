/*
 * Forwards each emitted sections value to binding.updateBindings, suspending for as long as the
 * collection runs.
 */
package app.discover.posts

import app.membership.TaggedDelegate
import com.milarex.android.visit.discover.post.DiscoverPostsFragment

suspend fun DiscoverPostsFragment.loadSectionsCollector(
    binding: TaggedDelegate
) {
    viewModel.store.sections.collect {
        binding.updateBindings(it)
    }
}
