/*
 * Drives the jobs tab's Compose search screen against a local server. openSearch selects the tab,
 * and the helpers reach the Compose content through its semantics nodes. nodes walks every
 * semantics tree under the window, type sets text through the first node that accepts it, and
 * showsPosts waits until exactly the expected set of known post titles shows. Each test then
 * checks the results after a keyword, the filter, a failing request or a second selection of the
 * tab.
 */
package com.milarex.android.visit.search

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.idle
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
import start.Launcher

/** The jobs tab's search: suggestions, the filter, an error and the tab's reselection. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: LocalServer

    /**
     * The titles of the server's three projects; showsPosts checks for them in this order, not in
     * the screen's order.
     */
    private val allPosts = listOf("Build our Android app", "Scale the API", "Shape the product")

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

    private fun openSearch(): MainActivity {
        val screen = Launcher.launch() as MainActivity
        // Selecting the item navigates to the jobs tab, and idle lets the fragment and its first
        // load run.
        screen.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.action_list_item_bottom_nav
        idle()
        return screen
    }

    private fun nodes(screen: MainActivity): List<SemanticsNode> {
        // Depth-first, with each node listed before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Every Compose root under the window implements ViewRootForTest and exposes its semantics
        // owner; the trees of all roots are joined into one list.
        return Launcher.views(screen.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun type(screen: MainActivity, text: String) {
        // The search field is the first node with a SetText action, and its action is called with
        // the whole text at once.
        nodes(screen).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** The job posts the results list shows, once it shows [expected]. */
    private fun showsPosts(screen: MainActivity, expected: List<String>): Boolean {
        // A title counts as shown only when it appears whole in quotes in the description, so
        // "Scale the API" does not match "Scale the API again".
        val shown = { allPosts.filter { Launcher.describe(screen).contains("\"$it\"") } }
        Launcher.waitFor { shown() == expected }
        // Evaluated once more after the wait, so the caller's assertion sees the final result.
        return shown() == expected
    }

    @Test
    fun aKeywordSuggestsKeywordsAndCompaniesAndPickingOneShowsItsJobPosts() {
        val screen = openSearch()
        assertTrue(showsPosts(screen, allPosts))

        type(screen, "a")
        // Each suggestion is passed as the failure message, so a failure names the one that is
        // missing.
        for (suggestion in listOf("Android", "API", "Backend", "Milarex Labs")) assertTrue(suggestion, shows(screen, suggestion))
        Launcher.click(screen, "API")

        assertTrue(showsPosts(screen, listOf("Scale the API")))
        // Picking a suggestion closes the list, so "Backend" no longer shows.
        assertFalse(Launcher.describe(screen).contains("\"Backend\""))
    }

    @Test
    fun filtersChosenNarrowTheJobPostsAndCountOnTheFilterButton() {
        val screen = openSearch()
        assertTrue(showsPosts(screen, allPosts))

        Launcher.click(screen, "Filter")
        assertTrue(shows(screen, "Engineer"))
        Launcher.click(screen, "Engineer")
        Launcher.click(screen, "Tokyo")
        Launcher.click(screen, "Side job")
        // The filter button counts the three choices.
        assertTrue(shows(screen, "Filter (3)"))
        Launcher.click(screen, "Done")

        assertTrue(showsPosts(screen, listOf("Scale the API")))
    }

    @Test
    fun aServerErrorShowsTheErrorContentAndRetryLoadsTheJobPosts() {
        // Every GraphQL POST fails, the first load included.
        server.state.failing.add("POST /graphql")
        val screen = openSearch()
        assertTrue(shows(screen, "The job posts couldn't be loaded."))

        server.state.failing.clear()
        Launcher.click(screen, "Retry")

        assertTrue(showsPosts(screen, allPosts))
    }

    @Test
    fun reselectingTheJobsTabLoadsTheJobPostsAgain() {
        val screen = openSearch()
        assertTrue(showsPosts(screen, allPosts))
        // Renames 9002 on the server only; the screen can show the new title only after it loads
        // again.
        server.state.projects.first { it.getLong("id") == 9002L }.put("title", "Scale the API again")

        // Selects the already selected tab once more.
        screen.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.action_list_item_bottom_nav

        assertTrue(shows(screen, "Scale the API again"))
        assertEquals(R.id.action_list_item_bottom_nav, screen.navController.controller.currentDestination?.id)
    }
}
