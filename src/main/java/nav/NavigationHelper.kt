package nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The nav controller of a fragment. */
object NavigationHelper {
    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
