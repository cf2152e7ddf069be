// Stand-in for the bottom-navigation listeners R8 merged into rb.I_2; kind 19 is the listener of
// NavigationUI.setupWithNavController (navigation-ui is not served): selecting an item navigates
// to the destination with the item's id, single-top, restoring and saving the tab's state, and
// popping up to the graph's start destination.
package rb

import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

class I_2(private val kind: Int, private val target: Any) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        check(kind == 19) { "Item selected listener kind $kind" }
        val navController = (target as r2.G_2).controller
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, builder.build())
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem ${item.itemId} as it cannot be found from the current destination ${navController.currentDestination}", e)
            false
        }
    }
}
