package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation helpers of the app's fragments. */
object NavUtils {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
