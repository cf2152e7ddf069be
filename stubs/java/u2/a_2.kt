// Stand-in for NavigationUI's destination listener (navigation-ui is not served) under the
// minified name u2.a_2: on every destination change it checks the bottom-navigation item whose id
// is in the destination's hierarchy. It holds the view weakly and removes itself once the view is
// gone.
package u2

import android.os.Bundle
import androidx.core.view.forEach
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

class a_2(
    private val viewReference: WeakReference<out NavigationBarView>,
    private val navController: r2.G_2,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = viewReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        if (destination is FloatingWindow) return
        view.menu.forEach { item ->
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
            }
        }
    }
}
