/*
 * Runs loadPostsCollector each time the fragment's view lifecycle reaches STARTED and cancels it
 * when the lifecycle drops below that; the call suspends until the view lifecycle is destroyed.
 */
package app.discover.posts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milarex.android.visit.discover.post.DiscoverPostsController
import com.milarex.android.visit.discover.post.DiscoverPostsFragment

suspend fun DiscoverPostsFragment.launchPostsCollector(
    controller: DiscoverPostsController
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadPostsCollector(controller)
    }
}
