package app.profile.action

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import uihelpers.getViewTagMap

/**
 * Props of selector rows, and navigation from the bottom navigation's items.
 */
object ProfileTapAction {
    /** Follow the company the params name (the company page's follow button). */
    data class Follow(val params: Any?)

    /** Stop following the company the params name. */
    data class Unfollow(val params: Any?)

    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun isChecked(binding: Any): Boolean = props(binding)["isChecked"] as? Boolean ?: false

    /**
     * Opens the destination of [item] (its id is the destination's id), popping back to the start
     * destination first so that each tab keeps one entry. False when the graph has no such
     * destination.
     */
    @JvmStatic
    fun navigate(item: MenuItem, navController: NavController): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /** The company whose buttons are styled, if set. */
    @JvmStatic
    fun company(binding: Any): StyledCompany? = props(binding)["company"] as? StyledCompany

    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Whether the experience switch is on; unset reads as off. */
    @JvmStatic
    fun isToggleOn(binding: Any): Boolean = props(binding)["isToggleOn"] as? Boolean ?: false

    /** Whether the start and end of the period can be edited; unset reads as not editable. */
    @JvmStatic
    fun isPeriodEditable(binding: Any): Boolean = props(binding)["isPeriodEditable"] as? Boolean ?: false
}
