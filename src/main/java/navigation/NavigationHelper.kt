/*
 * Looks up a fragment's NavController through its nav host, and navigates along directions with
 * explicit options and extras.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment

/** The nav controller of a fragment, and navigation through it. */
object NavigationHelper {
    /**
     * NavHostFragment throws when the fragment sits in no navigation host.
     */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * Unpacks directions into action id and arguments and navigates the controller held by the
     * passed object, forwarding options and extras as given, nulls included.
     */
    @JvmStatic
    fun navigateTo(controller: r2.G_2, directions: NavDirections, options: NavOptions?, extras: Navigator.Extras?) =
        controller.controller.navigate(directions.actionId, directions.arguments, options, extras)
}
