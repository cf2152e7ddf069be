/*
 * Sends a NavController along NavDirections, picking the navigate overload by whether navigator
 * extras were passed.
 */
package navext

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/** Navigates along a direction (R8's form of navigate(directions, navOptions, extras)). */
object NavigationExt {
    @JvmStatic
    fun navigate(controller: NavController, directions: NavDirections, options: NavOptions?, extras: Navigator.Extras?) {
        // Without extras the directions overload is used; with extras, the action id and argument
        // bundle are taken from the directions.
        if (extras == null) controller.navigate(directions, options) else controller.navigate(directions.actionId, directions.arguments, options, extras)
    }
}
