package mainscreen

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.ui.MainBinding
import com.google.android.material.navigation.NavigationBarView
import com.milarex.android.visit.R
import com.milarex.android.visit.ui.main.MainActivity

/**
 * Shows the bottom navigation only on the tabs' own destinations (a destination in the hierarchy
 * of one of its items) and hides it on every screen opened from them.
 */
class DestinationListener(
    private val activity: MainActivity,
    private val binding: Any,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navigation = ((binding as? MainBinding)?.bottomNavigation
            ?: activity.findViewById(R.id.nav_view)) as NavigationBarView? ?: return
        var isTab = false
        navigation.menu.forEach { item ->
            if (destination.hierarchy.any { it.id == item.itemId }) isTab = true
        }
        navigation.visibility = if (isTab) View.VISIBLE else View.GONE
    }
}
