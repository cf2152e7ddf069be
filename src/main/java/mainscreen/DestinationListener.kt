package mainscreen

import android.os.Bundle
import android.view.View
import androidx.core.view.forEachIndexed
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.main.TabState
import app.ui.MainBinding
import com.google.android.material.navigation.NavigationBarView
import com.milarex.android.visit.R
import com.milarex.android.visit.ui.main.MainActivity

/**
 * Shows the bottom navigation only on the tabs' own destinations (a destination in the hierarchy
 * of one of its items) and hides it on every screen opened from them; the view model keeps the
 * position of the tab shown.
 */
class DestinationListener(
    private val activity: MainActivity,
    private val binding: Any,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val navigation = ((binding as? MainBinding)?.bottomNavigation
            ?: activity.findViewById(R.id.nav_view)) as NavigationBarView? ?: return
        var tab = -1
        navigation.menu.forEachIndexed { index, item ->
            if (tab < 0 && destination.hierarchy.any { it.id == item.itemId }) tab = index
        }
        if (tab >= 0) activity.viewModel.tabState = TabState(tab)
        navigation.visibility = if (tab >= 0) View.VISIBLE else View.GONE
    }
}
