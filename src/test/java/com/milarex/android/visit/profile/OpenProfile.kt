package com.milarex.android.visit.profile

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milarex.android.visit.R
import com.milarex.android.visit.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import start.Launcher

/** Starts the app of a signed-in user and selects the bottom navigation's profile tab. */
internal fun openProfile(): MainActivity {
    val screen = Launcher.launch() as MainActivity
    screen.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.action_list_menu_item
    shadowOf(Looper.getMainLooper()).idle()
    return screen
}
