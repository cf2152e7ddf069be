/*
 * Moves the profile pager to the tab named by the deep link that opened the fragment. route first
 * waits for a UI state that has a user id, then reads the deep-link Intent that navigation stored
 * in the fragment arguments and matches its path segments to a link type. A connections link
 * selects the CONNECTIONS tab and a story-list link selects the STORY tab, both without animation.
 * Clearing firstViewDestination on the jump means only the first routing for a view moves the
 * pager.
 */
package profile.ui.support

import android.content.Intent
import app.profile.databinding.ProfileFragmentBinding
import app.profile.deeplink.ConnectionsLink
import app.profile.deeplink.StoryLink
import app.profile.model.ProfileTab
import com.milarex.android.visit.profile.ui.ProfileFragment
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

internal class DeepLinkRouter(private val fragment: ProfileFragment, private val binding: ProfileFragmentBinding) {
    suspend fun route() {
        val viewPager = binding.viewPager
        // Suspends until a state with a non-null userId arrives; the tabs and ready flag used
        // below all come from this one snapshot.
        val uiState =
            fragment.viewModel.uiStateHolder.state
                .filter { it.userId != null }
                .first()
        val deepLink =
            fragment.arguments?.let { bundle ->
                val intent =
                    bundle.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
                intent?.let { value ->
                    val link = value.data
                    val paths = link?.pathSegments
                    // Segment 1 is never checked. For /id/42/connections/impression the segments
                    // are id, 42, connections, impression, which gives ConnectionsLink;
                    // /id/42/story-list gives StoryLink; any other path, or no Intent or data,
                    // gives null.
                    when {
                        paths?.getOrNull(0) == "id" &&
                            paths.getOrNull(2) == "connections" &&
                            paths.getOrNull(3) == "impression" -> {
                            ConnectionsLink
                        }
                        paths
                            ?.getOrNull(0) == "id" &&
                            paths.getOrNull(2) == "story-list" -> {
                            StoryLink
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
        if (deepLink is ConnectionsLink) {
            if (!fragment.firstViewDestination) return
            // When the state is not ready the link is dropped but the flag stays set, so a later
            // route call can still jump.
            if (!uiState.ready) return
            fragment.firstViewDestination = false
            // Gives other coroutines on this dispatcher a turn before the page is switched.
            yield()
            viewPager.setCurrentItem(
                uiState.tabs.indexOf(ProfileTab.CONNECTIONS),
                /* smoothScroll = */
                false
            )
            return
        }
        if (deepLink !is StoryLink) return
        if (!fragment.firstViewDestination) return
        fragment.firstViewDestination = false
        yield()
        viewPager.setCurrentItem(
            uiState.tabs.indexOf(ProfileTab.STORY),
            /* smoothScroll = */
            false
        )
    }
}
