package app.ui.helpers

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller (as the app wraps it), or null outside a navigation host. */
fun findNavControllerOrNull(fragment: Fragment): r2.G_2? =
    try {
        r2.G_2(NavHostFragment.findNavController(fragment))
    } catch (e: IllegalStateException) {
        null
    }
