package com.milarex.android.visit.project

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.openProfile
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Launcher

/** A project's screen, opened from the profile's bookmark tab. */
@RunWith(RobolectricTestRunner::class)
class ProjectDetailTest {
    private lateinit var server: LocalServer

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        server.state.bookmarks[1001L] = mutableSetOf(9002L)
    }

    @After
    fun stopServer() = server.stop()

    private fun shows(screen: MainActivity, text: String): Boolean {
        Launcher.waitFor { Launcher.describe(screen).contains("\"$text\"") }
        return Launcher.describe(screen).contains("\"$text\"")
    }

    /** Opens the bookmark tab and taps the project [title]. */
    private fun openBookmarked(title: String): MainActivity {
        val screen = openProfile()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 3
        assertTrue(shows(screen, title))
        return screen
    }

    @Test
    fun aBookmarkedProjectOpensWithItsTitleCompanyAndRole() {
        val screen = openBookmarked("Scale the API")
        clickText(screen.window.decorView, "Scale the API")

        assertEquals(R.id.project_fragment, screen.navController.controller.currentDestination?.id)
        assertTrue(shows(screen, "Milarex Labs"))
        assertTrue(shows(screen, "Backend engineer"))
    }

    @Test
    fun theBookmarkItemBookmarksTheProjectOnTheServer() {
        val screen = openBookmarked("Scale the API")
        // Un-bookmarked elsewhere since the list was loaded: the screen loads it as not bookmarked.
        server.state.bookmarks[1001L]!!.clear()
        clickText(screen.window.decorView, "Scale the API")
        assertTrue(shows(screen, "Milarex Labs"))

        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.project_bookmark, 0)
        Launcher.waitFor { server.state.bookmarks[1001L]!!.isNotEmpty() }
        assertEquals(setOf(9002L), server.state.bookmarks[1001L])
    }

    @Test
    fun bookAVisitOpensTheProjectsVisitPageAndBackReturnsToTheProfile() {
        val screen = openBookmarked("Scale the API")
        clickText(screen.window.decorView, "Scale the API")
        assertTrue(shows(screen, "Milarex Labs"))

        screen.findViewById<View>(R.id.project_cta_button).performClick()
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_VIEW, "/projects/9002/visit"), listOf(opened.action, opened.data!!.path))

        clickNavigation(screen.findViewById(R.id.toolbar))
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    /** Taps [toolbar]'s navigation (back) button. */
    private fun clickNavigation(toolbar: Toolbar) {
        Launcher.views(toolbar).first { it is android.widget.ImageButton }.performClick()
        idle()
    }
}
