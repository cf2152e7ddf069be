package com.milarex.android.visit.project

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.openProfile
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.ui.main.MainActivity
import org.junit.Assert.assertTrue
import start.Launcher

/**
 * Opens the profile's bookmark tab, runs [beforeTap] once it lists [title], taps that project and
 * waits for its screen to show the company.
 */
internal fun openProject(title: String = "Scale the API", beforeTap: () -> Unit = {}): MainActivity {
    val screen = openProfile()
    screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 3
    assertTrue(shows(screen, title))
    beforeTap()
    clickText(screen.window.decorView, title)
    assertTrue(shows(screen, "Milarex Labs"))
    return screen
}

/** The project screen's view of type [T] that [matches], scrolled into view (waiting for it to be built). */
internal inline fun <reified T : View> projectRow(screen: MainActivity, noinline matches: (T) -> Boolean = { true }): T =
    listRow(screen, R.id.project_epoxy_recycler_view, matches)

/** The view of type [T] that [matches] in the list [listId] of [screen], scrolled into view (waiting for it to be built). */
internal inline fun <reified T : View> listRow(screen: MainActivity, listId: Int, noinline matches: (T) -> Boolean = { true }): T {
    val list = screen.findViewById<RecyclerView>(listId)
    val find = {
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            idle()
            Launcher.views(list).filterIsInstance<T>().firstOrNull(matches)
        }
    }
    Launcher.waitFor { find() != null }
    return find()!!
}
