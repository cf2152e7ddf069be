/*
 * Each method resolves the fragment's activity at call time and hands it to the Navigator:
 * profiles and images go through MessagesNavigation destinations, companies and projects through
 * Navigator's own methods.
 */
package routing

import androidx.fragment.app.Fragment
import messages.MessagesNavigation
import navigation.Navigator

/** Opens screens on behalf of a fragment, through its activity. */
class ScreenRouter(private val fragment: Fragment, private val navigator: Navigator) {
    /**
     * requireActivity throws when the fragment is not attached, so call these only while it is.
     */
    fun openProfile(userId: Long) = navigator.navigate(fragment.requireActivity(), MessagesNavigation.Profile(userId))

    fun openCompany(companyId: Long) = navigator.openCompany(fragment.requireActivity(), companyId)

    fun openProject(projectId: Long) = navigator.openProject(fragment.requireActivity(), projectId)

    fun openImage(url: String) = navigator.navigate(fragment.requireActivity(), MessagesNavigation.Image(url))
}

/** The router of [fragment]'s screens. */
fun screenRouter(fragment: Fragment): ScreenRouter = ScreenRouter(fragment, Navigator())
