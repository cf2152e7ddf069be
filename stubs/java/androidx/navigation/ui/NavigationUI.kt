// Stand-in for androidx.navigation.ui.NavigationUI (navigation-ui is not served):
// onNavDestinationSelected navigates to the destination with the menu item's id, as the bottom
// navigation listener rb.I_2 (kind 19) does.
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController

object NavigationUI {
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean =
        rb.I_2(19, r2.G_2(navController)).onNavigationItemSelected(item)
}
