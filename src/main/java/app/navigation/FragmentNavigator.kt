package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Going back from a fragment's screen. */
object FragmentNavigator {
    @JvmStatic
    fun navigateBack(fragment: Fragment): Boolean = NavHostFragment.findNavController(fragment).popBackStack()
}
