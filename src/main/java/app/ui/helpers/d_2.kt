package app.ui.helpers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import r2.G_2

/** m(fragment) is the NavController of the navigation host that holds the fragment. */
object d_2 {
    @JvmStatic
    fun m(fragment: Fragment): G_2 = G_2(NavHostFragment.findNavController(fragment))
}
