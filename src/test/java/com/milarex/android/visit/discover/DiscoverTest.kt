/*
 * Tests the home tab's discover sections against a fresh LocalServer with a signed-in user. It
 * checks the screen, the rows stored in the app's database and the navigation to a section's posts
 * and to a single post. stored opens app.db read-only and returns each row as one comma-joined
 * string, so the table contents can be compared as plain lists. destination reads MainActivity's
 * current navigation destination. The failure test makes the sections and then a section's posts
 * fail in turn, through the server's failing set.
 */
package com.milarex.android.visit.discover

import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.widget.Toolbar
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Launcher

/** The home tab's discover sections, a posts section's posts screen and the posts they open. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private lateinit var server: LocalServer

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    /** The rows the app's database holds for [sql], one string per row (its columns joined by commas). */
    private fun stored(sql: String): List<String> {
        // The file path of app.db, opened separately from the app's own connection.
        val path = RuntimeEnvironment.getApplication().getDatabasePath("app.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c ->
                return generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString(",") { c.getString(it) } else null }.toList()
            }
        }
    }

    /**
     * Null while no destination is set.
     */
    private fun destination(screen: MainActivity) = screen.navController.controller.currentDestination?.id

    @Test
    fun theHomeTabShowsTheSectionsPostsAndSeeAllListsThemAndAPostOpens() {
        // With a signed-in session the start ends in MainActivity, on the home destination.
        val screen = Launcher.launch() as MainActivity

        assertEquals(R.id.nav_home, destination(screen))
        assertTrue(shows(screen, "Engineering stories"))
        assertTrue(shows(screen, "How we review schema changes"))
        assertTrue(shows(screen, "Moving to Kotlin"))
        // A section of a component type this version doesn't draw is not stored or shown.
        assertFalse(Launcher.describe(screen).contains("Ranking of the week"))
        // Exactly one section is stored, so the undrawn section was dropped before storing.
        assertEquals(listOf("engineering-posts,Engineering stories,POST,CAROUSEL"),
            stored("SELECT sectionId, title, itemType, componentType FROM DiscoverSection"))
        // The posts are stored with their ordinal, 7001 at 0 and 7002 at 1, which gives their
        // order.
        assertEquals(listOf("engineering-posts,7001,0", "engineering-posts,7002,1"),
            stored("SELECT sectionId, postId, ordinal FROM PostDiscoverSection ORDER BY ordinal"))
        // The section's posts come from a separate request for that section.
        assertTrue("GET /api/v1/discover/sections/engineering-posts/posts" in server.state.requests)

        clickText(screen.window.decorView, "See all")
        Launcher.waitFor { destination(screen) == R.id.discover_posts_fragment }
        // The posts screen gets the section's id as its "sectionId" argument.
        assertEquals("engineering-posts", screen.navController.controller.currentBackStackEntry!!.arguments!!.getString("sectionId"))
        Launcher.waitFor { screen.findViewById<Toolbar>(R.id.discover_posts_toolbar)?.title == "Engineering stories" }
        assertTrue(shows(screen, "Moving to Kotlin"))

        clickText(screen.findViewById(R.id.discover_posts_list), "Moving to Kotlin")
        Launcher.waitFor { destination(screen) == R.id.post_fragment }
        // The tapped post, 7002, is passed as a String "postId".
        assertEquals("7002", screen.navController.controller.currentBackStackEntry!!.arguments!!.getString("postId"))
    }

    @Test
    fun aServerErrorIsShownAndTheStoredPostsStay() {
        // The sections can't be read: the home tab says so and stores none.
        server.state.failing += "GET /api/v1/discover/sections"
        val failed = Launcher.launch() as MainActivity
        assertTrue(shows(failed, "Something went wrong. Please try again."))
        // Nothing was stored for the failed load.
        assertEquals(emptyList<String>(), stored("SELECT sectionId FROM DiscoverSection"))
        // Finishes the failed screen before the second launch.
        failed.finish()

        // The section's posts can't be read again: its screen says so and lists the stored ones.
        server.state.failing.clear()
        val screen = Launcher.launch() as MainActivity
        assertTrue(shows(screen, "Moving to Kotlin"))
        // Added after the home tab has stored the posts, so only the See all screen's own request
        // fails.
        server.state.failing += "GET /api/v1/discover/sections/engineering-posts/posts"
        clickText(screen.window.decorView, "See all")
        Launcher.waitFor { destination(screen) == R.id.discover_posts_fragment }
        assertTrue(shows(screen, "Something went wrong. Please try again."))
        // The screen still lists the posts stored by the earlier load.
        assertTrue(shows(screen, "How we review schema changes"))
    }
}
