package app.ui.helpers

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation helpers for fragments. */
object ClipKt {
    /** The NavController of the navigation host that holds [fragment]. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The same controller as the app's navigation calls take it (r2.G_2). */
    @JvmStatic
    fun navController(fragment: Fragment): r2.G_2 = r2.G_2(findNavController(fragment))
}
