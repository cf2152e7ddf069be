// Stand-in for androidx.navigation's NavController.navigate(directions, options, extras) as a
// static helper under its minified name zg.p_2: C does nothing when there is no controller.
package zg

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

object p_2 {
    @JvmStatic
    fun C(navController: r2.G_2?, directions: NavDirections, options: NavOptions?, extras: Navigator.Extras?) {
        navController?.controller?.navigate(directions.actionId, directions.arguments, options, extras)
    }
}
