// Stand-in for androidx.navigation.fragment's FragmentKt under the minified name l0.d_2:
// m(fragment) is findNavController, wrapped as r2.G_2, or null when no navigation host holds the
// fragment.
package l0

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object d_2 {
    @JvmStatic
    fun m(fragment: Fragment): r2.G_2? = try {
        r2.G_2(NavHostFragment.findNavController(fragment))
    } catch (e: IllegalStateException) {
        null
    }
}
