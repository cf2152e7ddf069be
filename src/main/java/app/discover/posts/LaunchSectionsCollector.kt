/*
 * Follows the same lifecycle-bound pattern for sections: loadSectionsCollector restarts on each
 * STARTED and is cancelled on stop, and the call returns only once the view lifecycle is
 * destroyed.
 */
package app.discover.posts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.membership.TaggedDelegate
import com.milarex.android.visit.discover.post.DiscoverPostsFragment

suspend fun DiscoverPostsFragment.launchSectionsCollector(
    binding: TaggedDelegate
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadSectionsCollector(binding)
    }
}
