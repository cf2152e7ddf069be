package app.ui.toast

import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** The toasts shown over a screen's header; they follow the header's light or dark look. */
object ConnectionsToast {
    private val darkThemes = WeakHashMap<Fragment, Boolean>()

    /** Toasts shown over [fragment] from now on use the dark theme when [darkTheme]. */
    @JvmStatic
    fun updateTheme(fragment: Fragment, darkTheme: Boolean) {
        synchronized(darkThemes) { darkThemes[fragment] = darkTheme }
    }

    @JvmStatic
    fun isDarkTheme(fragment: Fragment): Boolean = synchronized(darkThemes) { darkThemes[fragment] ?: false }
}
