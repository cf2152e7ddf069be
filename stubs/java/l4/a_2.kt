// Stand-in for androidx.navigation's ActivityNavigatorExtras under the minified name l4.a_2:
// b() is ActivityNavigatorExtras() with no activity options and no flags.
package l4

import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.Navigator

object a_2 {
    @JvmStatic
    fun b(): Navigator.Extras {
        val extras: ActivityNavigator.Extras = ActivityNavigatorExtras()
        return extras
    }
}
