/*
 * Routes a two-argument callback to a screen held only through a weak reference, with kind
 * deciding how both arguments are cast and what the screen is asked to do. If the referenced
 * object has been collected, the call does nothing, so the callback never keeps a screen alive.
 * Arguments that do not match the types expected for the kind fail with ClassCastException.
 */
package app.ui2

import com.milarex.android.visit.post.ui.post.PostFragment
import com.milarex.android.visit.project.ui.ProjectFragment
import java.lang.ref.WeakReference
import marker.MapMarker
import app.analytics.events.Company
import model.PostId
import app.helpers.AppUtils
import route.Route
import route.Tab

public class ActionCallback(
    @JvmField val reference: WeakReference<*>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(firstParam : Any?,secondParam : Any?) {
        when (kind) {
            0 -> {
                val id = firstParam as Long
                val isSelected = secondParam as Boolean
                // Reading viewModelLazy.value creates the view model if it does not exist yet; the
                // id and flag are forwarded unchanged as a SelectionChanged action.
                val fragment = reference.get() as CompanyHomeFragment?
                if (fragment != null) {
                    (fragment.viewModelLazy.value as PageViewModel).dispatch(
                        PageAction.SelectionChanged(
                            id,
                            isSelected
                        )
                    )
                }
            }

            1 -> {
                val card = firstParam as Company
                val tab = secondParam as Tab
                val fragment = reference.get() as PostFragment?
                if (fragment != null) {
                    val navController = l0.d_2.m(fragment)
                    // Navigation is skipped when the navController value is null. The company id
                    // becomes the route string, so an id of 42 gives the route "42" on the chosen
                    // tab.
                    if (navController != null) {
                        AppUtils.navigateToDeepLink(
                            navController,
                            Route(card.id.value.toString(), tab),
                            null,
                            null,
                        )
                    }
                }
            }

            2 -> {
                val postId = firstParam as PostId
                val selected = secondParam as Boolean
                val fragment = reference.get() as PostFragment?
                if (fragment != null) {
                    fragment.dispatchSelection(postId, selected)
                }
            }

            else -> {
                // Builds the route the same way as kind 1, but from a map marker id and its tab,
                // and shows it on a ProjectFragment.
                val marker = firstParam as MapMarker
                val categoryTab  = secondParam as Tab
                val fragment = reference.get() as ProjectFragment?
                if (fragment != null) {
                    val navController = l0.d_2.m(fragment)
                    if (navController != null) {
                        AppUtils.navigateToDeepLink(
                            navController,
                            Route(marker.id.toString(), categoryTab ),
                            null,
                            null,
                        )
                    }

                }
            }
        }
    }

}
