// Stand-in for Material's NavigationBarView.OnItemSelectedListener under the name the app uses:
// extends the served interface; onMenuItemSelected is its onNavigationItemSelected.
package navbar

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

interface ItemSelectedListener : NavigationBarView.OnItemSelectedListener {
    fun onMenuItemSelected(item: MenuItem): Boolean

    override fun onNavigationItemSelected(item: MenuItem): Boolean = onMenuItemSelected(item)
}
