/*
 * Tests the signed-in user's own profile on its connections tab, against a fresh LocalServer. The
 * tab has three lists: connections, connection requests and impressions. The server's failing set
 * makes chosen requests fail, named as "POST /graphql <operation>", sometimes with a page cursor
 * such as "after:9". Tests then check the error and retry texts and what server.state kept.
 * openConnections opens the profile and selects the tab by its title. scrollToEnd drives the
 * Compose list through its semantics ScrollBy action, and addConnections appends accounts to user
 * 1001's connections. One test also counts rows in the app's database to see that closing the
 * impressions coach was stored.
 */
package com.milarex.android.visit.connections

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.callback.AppComponent
import app.cash.sqldelight.db.QueryResult
import app.db.AppDatabase
import java.time.Duration
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.tabs.TabLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.openProfile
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
import org.robolectric.Shadows.shadowOf
import start.Launcher
import start.Launcher.views

/** The own profile's connections tab: the connections, the connection requests and the impressions, each paged from the server. */
@RunWith(RobolectricTestRunner::class)
class ConnectionsTest {
    private lateinit var server: LocalServer
    /**
     * Read anew at each use, from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
    }

    @After
    fun stop() {
        Launcher.settle()
        server.stop()
    }

    /** Opens the own profile and selects its connections tab (the pager scrolls to it in a few frames). */
    private fun openConnections(): MainActivity {
        val screen = openProfile()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // Selects the tab whose title equals the connections string. first throws if no tab has
        // that title.
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == app.getString(R.string.profile_tab_connections) })!!.select()
        // Idles so the pager finishes scrolling to the selected tab before the screen is returned.
        idle()
        return screen
    }

    /**
     * Scrolls the screen's scrolling list to its end. Compose lays out changed content when it draws, which it doesn't
     * here: the list is laid out first, and again after the scroll's frames.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun scrollToEnd(screen: MainActivity) {
        // Flattens a semantics tree, the node first and then its descendants depth-first.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The Compose roots are the views in the window that implement ViewRootForTest.
        val roots = views(screen.window.decorView).filterIsInstance<ViewRootForTest>()
        // Laid out first so the semantics nodes exist.
        roots.forEach { it.measureAndLayoutForTest() }
        roots.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.contains(SemanticsActions.ScrollBy) }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f) }
        // Lets 500 ms of main-looper time pass so the scroll's frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Laid out again so the scrolled content is measured and the next page's request can
        // start.
        roots.forEach { it.measureAndLayoutForTest() }
        idle()
    }

    /** Adds [count] new users at the end of the viewer's connections. */
    private fun addConnections(count: Int) = (1..count).forEach { i ->
        server.state.connections.getValue(1001L).add(server.state.createAccount("user$i@example.com", "password", "User", "Number$i", "jp").userId)
    }

    @Test
    fun theConnectionsTabListsTheConnectionsAndOpensAProfile() {
        val screen = openConnections()

        assertTrue(shows(screen, "Ben Walker"))
        assertTrue(shows(screen, "Chika Mori"))
        Launcher.click(screen, "Chika Mori")
        // Tapping a connection starts a milarexvisit link rather than navigating in place.
        val link = Launcher.started { it.data?.scheme == "milarexvisit" }
        assertEquals(Uri.parse("milarexvisit://users/1003"), link.data)

        // The link opens her profile, loaded from the server, with the tabs of another user's.
        val profile = Launcher.launch(link)
        Launcher.waitFor { profile.findViewById<TextView>(R.id.header_title)?.text == "Chika Mori" }
        assertEquals("Chika Mori", profile.findViewById<TextView>(R.id.header_title).text)
        assertTrue(shows(profile, "Product designer in Osaka"))
        // Another user's profile has 2 tabs.
        assertEquals(2, profile.findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }

    @Test
    fun theConnectionsReloadWhenShownAgain() {
        val screen = openConnections()
        assertTrue(shows(screen, "Chika Mori"))
        Launcher.click(screen, "Requests")
        assertTrue(shows(screen, "Daichi Ito"))
        // The connection is added while the Requests list is shown. It can only appear if
        // Connections reloads when shown again.
        addConnections(1)

        Launcher.click(screen, "Connections")
        assertTrue(shows(screen, "User Number1"))
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheConnections() {
        // Only the ViewerConnections operation fails, so the tab's first load shows the load
        // error.
        server.state.failing.add("POST /graphql ViewerConnections")
        val screen = openConnections()
        assertTrue(shows(screen, app.getString(R.string.connections_load_failed)))

        // Cleared before the retry, so the retry can succeed.
        server.state.failing.clear()
        Launcher.click(screen, app.getString(R.string.connections_retry))

        assertTrue(shows(screen, "Ben Walker"))
    }

    @Test
    fun theEndOfTheListLoadsTheNextPageAndRetryLoadsAFailedOne() {
        addConnections(10)
        // The request carrying cursor after:9 fails; in this test that is the second page's
        // request. With 10 added accounts, the first page reaches User Number8.
        server.state.failing.add("POST /graphql ViewerConnections after:9")
        val screen = openConnections()
        assertTrue(shows(screen, "User Number8"))
        scrollToEnd(screen)
        assertTrue(shows(screen, app.getString(R.string.connections_load_more_failed)))
        // The failed page leaves User Number10 unloaded until the retry.
        assertFalse(Launcher.describe(screen).contains("User Number10"))

        server.state.failing.clear()
        Launcher.click(screen, app.getString(R.string.connections_retry))
        assertTrue(shows(screen, "User Number10"))
    }

    @Test
    fun aRequestIsAcceptedOrRejected() {
        val screen = openConnections()
        Launcher.click(screen, "Requests")
        assertTrue(shows(screen, "Daichi Ito") && shows(screen, "Emi Sato"))

        // The newest request, Daichi's, comes first.
        Launcher.click(screen, "Accept")
        Launcher.waitFor { !Launcher.describe(screen).contains("Daichi Ito") }
        // Accepting the first request, 1004, leaves only 1005 pending.
        assertEquals(listOf(1005L), server.state.connectionRequests.getValue(1001L))
        // The accepted user 1004 is placed ahead of the existing connections 1002 and 1003.
        assertEquals(listOf(1004L, 1002L, 1003L), server.state.connections.getValue(1001L))

        // The remaining request, 1005, is rejected. The connections stay exactly as they were
        // after the accept.
        Launcher.click(screen, "Reject")
        assertTrue(shows(screen, app.getString(R.string.connections_requests_empty)))
        assertEquals(emptyList<Long>(), server.state.connectionRequests.getValue(1001L))
        assertEquals(listOf(1004L, 1002L, 1003L), server.state.connections.getValue(1001L))
        Launcher.click(screen, "Connections")
        // Daichi, accepted above, now appears under Connections.
        assertTrue(shows(screen, "Daichi Ito"))
    }

    @Test
    fun aFailedAnswerKeepsTheRequest() {
        server.state.failing.add("POST /graphql AcceptConnectionRequest")
        val screen = openConnections()
        Launcher.click(screen, "Requests")
        assertTrue(shows(screen, "Daichi Ito"))

        Launcher.click(screen, "Accept")

        assertTrue(shows(screen, app.getString(R.string.connections_request_answer_failed)))
        assertTrue(shows(screen, "Daichi Ito"))
        // Both requests remain on the server, in the same order 1004, 1005.
        assertEquals(listOf(1004L, 1005L), server.state.connectionRequests.getValue(1001L))
    }

    @Test
    fun theImpressionsTabListsWhoLookedAndOpensTheirProfile() {
        val screen = openConnections()
        Launcher.click(screen, "Impressions")

        assertTrue(shows(screen, "Kenji Abe"))
        Launcher.click(screen, "Kenji Abe")
        assertEquals(Uri.parse("milarexvisit://users/1006"), Launcher.started { it.data?.scheme == "milarexvisit" }.data)
    }

    @Test
    fun theConnectionsPrivacyIsChangedOnTheServer() {
        // The server starts with EVERYONE for user 1001.
        server.state.profiles.getValue(1001L).connectionPrivacyStatus = "EVERYONE"
        val screen = openConnections()
        // The connections' header shows the status the server holds.
        val header = Regex("\"${app.getString(R.string.connections_privacy_label)}\"\\s+Text \"Everyone\"")
        Launcher.waitFor { header.containsMatchIn(Launcher.describe(screen)) }
        assertTrue(header.containsMatchIn(Launcher.describe(screen)))

        Launcher.click(screen, app.getString(R.string.connections_privacy_label))
        assertTrue(shows(screen, "Only your connections"))
        Launcher.click(screen, "Only your connections")

        // Choosing "Only your connections" stores FRIENDS on the server.
        Launcher.waitFor { server.state.profiles.getValue(1001L).connectionPrivacyStatus == "FRIENDS" }
        assertEquals("FRIENDS", server.state.profiles.getValue(1001L).connectionPrivacyStatus)
        // The choices close; the header shows the new status.
        val choice = app.getString(R.string.connections_privacy_friends_description)
        // The friends choice's description disappears once the choices close.
        Launcher.waitFor { !Launcher.describe(screen).contains(choice) }
        assertFalse(Launcher.describe(screen).contains(choice))
        assertTrue(shows(screen, "Only your connections"))
    }

    @Test
    fun aRefusedPrivacyChangeKeepsTheStatusAndSaysSo() {
        server.state.failing.add("POST /graphql PartialUpdateProfile")
        val screen = openConnections()
        assertTrue(shows(screen, "Ben Walker"))

        Launcher.click(screen, app.getString(R.string.connections_privacy_label))
        assertTrue(shows(screen, "Everyone"))
        Launcher.click(screen, "Everyone")

        assertTrue(shows(screen, app.getString(R.string.connections_privacy_failed)))
        // Nothing set a status in this test, so it remains null after the refused update.
        assertEquals(null, server.state.profiles.getValue(1001L).connectionPrivacyStatus)
    }

    @Test
    fun theImpressionsCoachOpensThePrivacySettingsAndStaysClosed() {
        val coach = app.getString(R.string.connections_privacy_setting_coach)
        // Reassigned because the tab is reopened twice, to check whether the coach comes back.
        var screen = openConnections()
        Launcher.click(screen, "Impressions")
        assertTrue(shows(screen, coach))
        Launcher.click(screen, app.getString(R.string.connections_privacy_setting_coach_open))
        // The coach's open button navigates to privacy settings, not closing the coach.
        assertEquals(R.id.privacy_settings_fragment, screen.navController.controller.currentDestination?.id)

        // Opening the settings did not close the coach, so it shows again here.
        screen = openConnections()
        Launcher.click(screen, "Impressions")
        assertTrue(shows(screen, "Kenji Abe") && shows(screen, coach))
        Launcher.click(screen, app.getString(R.string.connections_privacy_setting_coach_close))
        Launcher.waitFor { !Launcher.describe(screen).contains(coach) }
        assertFalse(Launcher.describe(screen).contains(coach))
        val database = ((app as Ue.b_2).e() as AppComponent).appDatabaseProvider.get() as AppDatabase
        // One close is recorded in the coach table.
        Launcher.waitFor { closes(database) == 1L }
        assertEquals(1L, closes(database))

        // The close is remembered: the coach stays away.
        screen = openConnections()
        Launcher.click(screen, "Impressions")
        assertTrue(shows(screen, "Kenji Abe"))
        assertFalse(Launcher.describe(screen).contains(coach))
    }

    @Test
    fun theImpressionsLinkOpensTheProfileOnItsConnectionsTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.milarex.com/id/aiko/connections/impression"))
        // Launching this web link selects the profile's connections tab.
        val screen = Launcher.launch(link)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        val connections = app.getString(R.string.profile_tab_connections)
        Launcher.waitFor { tabs.getTabAt(tabs.selectedTabPosition)?.text == connections }
        assertEquals(connections, tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        assertTrue(shows(screen, "Ben Walker"))
    }

    /**
     * Counts the rows of the coach-close table through the SQLDelight driver. The mapper steps to
     * the single result row and reads column 0 as a Long.
     */
    private fun closes(database: AppDatabase): Long = database.postQueries.driver.executeQuery(
        null, "SELECT count(*) FROM ProfileImpressionClosePrivacySettingCoach", { QueryResult.Value(it.next().value.let { _ -> it.getLong(0)!! }) }, 0,
    ).value
}
