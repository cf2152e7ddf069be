/*
 * Pushes every emission of the store's state flow into controller.data, suspending until the flow
 * ends or the coroutine is cancelled.
 */
package app.discover.posts

import com.milarex.android.visit.discover.post.DiscoverPostsController
import com.milarex.android.visit.discover.post.DiscoverPostsFragment

suspend fun DiscoverPostsFragment.loadPostsCollector(
    controller: DiscoverPostsController
) {
    viewModel.store.state.collect {
        controller.data = it
    }
}
