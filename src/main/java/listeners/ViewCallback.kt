package listeners

import android.view.MenuItem
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.navigation.NavigationBarView
import androidx.lifecycle.viewModelScope
import com.milarex.android.visit.R
import com.milarex.android.visit.search.ui.SearchFragment
import com.milarex.android.visit.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View callbacks; kind picks one. 7: MainActivity's bottom navigation, where selecting the current
 * tab again goes back to that tab's first screen (the search's loads its results again). 18: the bottom navigation's insets, where the
 * system bars' bottom inset (not the keyboard's) becomes the bottom padding.
 */
class ViewCallback(private val kind: Int, private val target: Any) :
    NavigationBarView.OnItemReselectedListener,
    OnApplyWindowInsetsListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        when (kind) {
            7 -> {
                val activity = target as MainActivity
                activity.navController.controller.popBackStack(item.itemId, false)
                // The search, shown again at its tab's first screen, loads its results again.
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                (host?.childFragmentManager?.primaryNavigationFragment as? SearchFragment)?.viewModel?.let { viewModel ->
                    @Suppress("UNCHECKED_CAST")
                    viewModel.viewModelScope.launch(block = Gc.P0_2(viewModel, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> throw IllegalStateException("Item reselected callback kind $kind")
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            18 -> {
                val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                val navigation = target as View
                navigation.setPaddingRelative(navigation.paddingStart, navigation.paddingTop, navigation.paddingEnd, bottom)
                return insets
            }
            else -> throw IllegalStateException("Insets callback kind $kind")
        }
    }
}
