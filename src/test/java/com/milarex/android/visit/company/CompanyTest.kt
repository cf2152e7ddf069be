package com.milarex.android.visit.company

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.CompanyTab
import app.time.TimeProvider
import com.milarex.android.visit.R
import com.google.android.material.tabs.TabLayout
import com.milarex.android.visit.company.ui.view.CompanyFollowButton
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.project.openProject
import com.milarex.android.visit.project.projectRow
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import localserver.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Launcher
import java.time.Clock
import java.time.Duration

/** A company's page, opened by the deep link the project screen and the applied projects send. */
@RunWith(RobolectricTestRunner::class)
class CompanyTest {
    /**
     * Started and signed in fresh for every test. Assertions treat user 1001 as the signed-in
     * user.
     */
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
        // Resets the shared clock. theMembersAreKeptForAnHourThenFetchedAnew moves it 61 minutes
        // ahead, and without this reset later tests would run at that shifted time.
        TimeProvider.clock = Clock.systemUTC()
    }

    /**
     * Most tests use the default company 501. 502 has paged member sections and 999 is one the
     * server fails to load.
     */
    private fun openCompany(id: Long = 501): Activity =
        Launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("milarexvisit://companies/$id")))

    /** The [tab]'s row showing [text], scrolled into view (waiting for it; null when no row shows it). */
    private fun homeRow(screen: Activity, text: String, tab: CompanyTab = CompanyTab.HOME): TextView? {
        fun find(): TextView? {
            // Child 0 of a ViewPager2 is its internal RecyclerView. Until the pager has laid that
            // out, the lookup returns null and the wait retries.
            val pages = screen.findViewById<ViewPager2>(R.id.company_pager)?.getChildAt(0) as RecyclerView? ?: return null
            // Picks the page at tab.ordinal, which assumes CompanyTab's order matches the pager's
            // pages. Every tab's page is searched through the same list id,
            // company_home_recycler_view.
            val list = pages.findViewHolderForAdapterPosition(tab.ordinal)?.itemView?.findViewById<RecyclerView>(R.id.company_home_recycler_view) ?: return null
            // Scrolls to each adapter position in turn, idles so the rows bind, and searches the
            // attached views. It stops at the first exact text match and returns null for an empty
            // or missing adapter.
            return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
                list.scrollToPosition(it)
                idle()
                Launcher.views(list).filterIsInstance<TextView>().firstOrNull { view -> view.text.toString() == text }
            }
        }
        // Waits until a pass finds the row, then returns the result of one more pass.
        Launcher.waitFor { find() != null }
        return find()
    }

    /** Taps the home tab's row [text]. */
    private fun tap(screen: Activity, text: String) {
        var row: View = homeRow(screen, text)!!
        // The text view itself may not be clickable, so this climbs through parent views until one
        // has a click listener, for example the row's container.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** The page that tapping the home tab's row [text] opens outside the app. */
    private fun opened(screen: Activity, text: String): String? {
        tap(screen, text)
        // Returns the data URI of the Intent the tap started, or null if it had none.
        return Launcher.started().data?.toString()
    }

    @Test
    fun theCompanyLinkOpensItsPageWithItsHeaderAndTabs() {
        val screen = openCompany()

        assertTrue(shows(screen, "Milarex Labs"))
        assertTrue(shows(screen, "1-2-3 Shibuya, Tokyo"))
        assertTrue(shows(screen, "https://www.milarex.com"))
        assertTrue(shows(screen, "Home"))
        // Each of these rows must be reachable by scrolling the Home tab's list.
        assertTrue(homeRow(screen, "Work that fits your life") != null)
        assertTrue(homeRow(screen, "Founded by three engineers in a Shibuya garage") != null)
        assertTrue(homeRow(screen, "Ben Walker") != null)
        assertTrue(homeRow(screen, "Engineering") != null)
        assertTrue(homeRow(screen, "Design") != null)
        assertTrue(homeRow(screen, "Open positions") != null)
    }

    @Test
    fun theHomeTabListsAllTheCompanysValues() {
        val screen = openCompany()

        for (value in listOf("Users first", "Ship small", "Many small steps beat one big one", "Say it plainly", "Clear words, no jargon"))
            assertTrue(value, homeRow(screen, value) != null)
    }

    @Test
    fun aValuesToggleShowsItsWholeDescriptionAndFoldsItAgain() {
        val screen = openCompany()
        // The description spans four lines, more than the three the folded row shows.
        val description = "We build what people ask for:\nwe ask them first,\nwe watch them use it,\nand we ask again."
        // The toggle is looked up inside the description's parent, so it is the toggle of this
        // value's row.
        fun toggle() = (homeRow(screen, description)!!.parent as View).findViewById<View>(R.id.company_value_toggle)
        Launcher.waitFor { toggle().visibility == View.VISIBLE }
        // Folded, the description is capped at 3 lines.
        assertEquals(3, homeRow(screen, description)!!.maxLines)

        toggle().performClick()
        // Unfolded, the cap is lifted to Int.MAX_VALUE.
        Launcher.waitFor { homeRow(screen, description)!!.maxLines == Int.MAX_VALUE }
        toggle().performClick()
        // Folding again must restore both the 3-line cap and the toggle's visibility.
        Launcher.waitFor { homeRow(screen, description)!!.maxLines == 3 && toggle().visibility == View.VISIBLE }
    }

    @Test
    fun followAndUnfollowReachTheServer() {
        val screen = openCompany()
        val button = screen.findViewById<CompanyFollowButton>(R.id.company_follow_button)
        // The text is read only once the button is enabled again after the company has loaded.
        Launcher.waitFor { button.isEnabled }
        assertEquals("Follow", button.text.toString())

        button.performClick()
        Launcher.waitFor { button.isEnabled }
        assertEquals("Following", button.text.toString())
        // companyFollowers maps a company id to the ids of its followers. Following adds user 1001
        // to 501's set.
        assertEquals(setOf(1001L), server.state.companyFollowers[501L])

        button.performClick()
        Launcher.waitFor { button.isEnabled }
        // The button may already be enabled while its text is still pending, so the looper is
        // idled before the text is read.
        idle()
        assertEquals("Follow", button.text.toString())
        // After an unfollow the entry remains as an empty set. The refused follow below instead
        // expects no entry at all.
        assertEquals(emptySet<Long>(), server.state.companyFollowers[501L])
    }

    @Test
    fun theHomeTabOpensTheWebsiteTheMapTwitterTheWorksAndTheLogo() {
        val screen = openCompany()
        assertTrue(shows(screen, "Milarex Labs"))

        // The Website row opens the server's company page, built from ServerSetting.address, not
        // the URL shown in the header.
        assertEquals("${ServerSetting.address}/companies/501", opened(screen, "Website"))
        // The map row opens a geo URI whose query is the company name with its space encoded as
        // %20.
        assertEquals("geo:0,0?q=Milarex%20Labs", opened(screen, "Show on map"))
        assertEquals("https://twitter.com/search?q=Milarex%20Labs", opened(screen, "X (Twitter)"))
        assertEquals("https://www.milarex.com/works/visit-android", opened(screen, "Visit for Android"))
        // Tapping the row showing the company's own name opens its logo image.
        assertEquals("https://images.service.example/companies/501.png", opened(screen, "Milarex Labs"))
    }

    @Test
    fun aProjectOfTheHomeTabOpensItsScreen() {
        // The cast is needed to reach navController. The deep link opens inside MainActivity.
        val screen = openCompany() as MainActivity

        homeRow(screen, "Scale the API")!!.performClick()
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.project_fragment }
        // "Scale the API" is project 9002, passed as a Long "projectId" argument.
        assertEquals(9002L, screen.navController.controller.currentBackStackEntry!!.arguments!!.getLong("projectId"))
    }

    /**
     * Maps the pager's current page index to CompanyTab by ordinal. This relies on the same order
     * homeRow assumes.
     */
    private fun shownTab(screen: Activity) = CompanyTab.entries[screen.findViewById<ViewPager2>(R.id.company_pager).currentItem]

    @Test
    fun theHomesProjectsRowSwitchesToTheProjectsTabWhoseProjectOpensItsScreen() {
        val screen = openCompany() as MainActivity
        val tabs = screen.findViewById<TabLayout>(R.id.company_tabs)
        // The tab titles must appear in CompanyTab's order, which shownTab and homeRow rely on.
        assertEquals(listOf("Home", "Projects", "Posts", "Members"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The "Open positions" row on Home switches the pager to the Projects tab rather than
        // opening a screen.
        tap(screen, "Open positions")
        Launcher.waitFor { shownTab(screen) == CompanyTab.PROJECTS }
        assertTrue(homeRow(screen, "Build our Android app", CompanyTab.PROJECTS) != null)
        homeRow(screen, "Scale the API", CompanyTab.PROJECTS)!!.performClick()
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.project_fragment }
        assertEquals(9002L, screen.navController.controller.currentBackStackEntry!!.arguments!!.getLong("projectId"))
    }

    @Test
    fun theCompanyOpensOnTheTabAProjectOrALinkAsksFor() {
        // Gives signed-in user 1001 a bookmark of project 9002 before the project screen is
        // opened.
        server.state.bookmarks[1001L] = mutableSetOf(9002L)
        val project = openProject()
        // Finds the project screen's row whose text ends in " members", whatever the count is.
        val members = projectRow<TextView>(project) { it.text.endsWith(" members") }
        clickText(members, members.text.toString())
        Launcher.waitFor { project.navController.controller.currentDestination?.id == R.id.company_fragment }
        // Arriving from the project's members row, the company opens on the Members tab.
        Launcher.waitFor { shownTab(project) == CompanyTab.MEMBERS }
        assertTrue(homeRow(project, "Ben Walker", CompanyTab.MEMBERS) != null)
        assertTrue(homeRow(project, "Chika Mori", CompanyTab.MEMBERS) != null)

        // The tab=posts query selects the Posts tab when the company is opened by link.
        val screen = Launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("milarexvisit://companies/501?tab=posts")))
        Launcher.waitFor { shownTab(screen) == CompanyTab.POSTS }
        assertTrue(homeRow(screen, "How we review schema changes", CompanyTab.POSTS) != null)
    }

    @Test
    fun aRefusedFollowLeavesTheButtonAsItWas() {
        val screen = openCompany()
        val button = screen.findViewById<CompanyFollowButton>(R.id.company_follow_button)
        Launcher.waitFor { button.isEnabled }
        // Clearing every token makes the server reject the signed-in user's requests, so the
        // follow is refused.
        server.state.tokens.clear()

        button.performClick()
        Launcher.waitFor { button.isEnabled }
        assertEquals("Follow", button.text.toString())
        // No follower entry is created for 501 when the follow is refused.
        assertEquals(null, server.state.companyFollowers[501L])
    }

    @Test
    fun aCompanyThatFailsToLoadOffersToRetry() {
        val screen = openCompany(999)
        val retry = homeRow(screen, "Could not load the company. Tap to try again.")!!
        // Counts the exact GET for company 999, so the retry can be told apart from the first
        // attempt.
        fun asked() = server.state.requests.count { it == "GET /api/v1/companies/999" }
        val before = asked()

        retry.performClick()
        // The tap on the error row must send another request for the company.
        Launcher.waitFor { asked() > before }
        // The server still fails for 999, so the retry ends on the same error row.
        assertTrue(homeRow(screen, "Could not load the company. Tap to try again.") != null)
    }

    @Test
    fun aPostOfTheHomeTabOpensItsScreen() {
        val screen = openCompany() as MainActivity

        var card: View = homeRow(screen, "How we review schema changes")!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.post_fragment }
        // Posts are navigated to with a String "postId", unlike projects, which use a Long id.
        assertEquals("7001", screen.navController.controller.currentBackStackEntry!!.arguments!!.getString("postId"))
    }

    /**
     * Counts recorded GET requests for exactly this path.
     */
    private fun asked(path: String) = server.state.requests.count { it == "GET $path" }

    @Test
    fun theMembersAreKeptForAnHourThenFetchedAnew() {
        assertTrue(homeRow(openCompany(), "Ben Walker") != null)
        // The first open fetches the membership sections once.
        assertEquals(1, asked("/api/v1/companies/501/membership_sections"))

        // A second open within the hour shows the members kept in the app's database.
        assertTrue(homeRow(openCompany(), "Ben Walker") != null)
        assertEquals(1, asked("/api/v1/companies/501/membership_sections"))

        // A clock 61 minutes ahead is past the hour the members are kept, so the next open must
        // fetch again.
        TimeProvider.clock = Clock.offset(Clock.systemUTC(), Duration.ofMinutes(61))
        assertTrue(homeRow(openCompany(), "Ben Walker") != null)
        // The count rises from 1 to 2 only after the hour has passed.
        assertEquals(2, asked("/api/v1/companies/501/membership_sections"))
    }

    @Test
    fun sectionsListingFewerThan8MembersFetchTheCompanysMembersToo() {
        // 501's sections list 3 members: its members are fetched, Chika Mori (in no section) shows too.
        assertTrue(homeRow(openCompany(), "Chika Mori") != null)
        // One members fetch for 501, whose sections list only 3 members.
        assertEquals(1, asked("/api/v1/companies/501/members"))

        // 502's first sections list 8.
        assertTrue(homeRow(openCompany(502), "Backend") != null)
        // 502's first page lists 8 members, which is not fewer than 8, so its members endpoint is
        // never requested.
        assertEquals(0, asked("/api/v1/companies/502/members"))
    }

    @Test
    fun moreMembersLoadsTheNextPageOfSections() {
        val screen = openCompany(502)
        // "Data" is on 502's first page of sections.
        assertTrue(homeRow(screen, "Data") != null)
        assertEquals(1, asked("/api/v1/companies/502/membership_sections"))

        tap(screen, "More members")
        assertTrue(homeRow(screen, "Support") != null)
        // The second page is a second request to the same path, so the count becomes 2.
        assertEquals(2, asked("/api/v1/companies/502/membership_sections"))
    }

    @Test
    fun aNextPageTheServerRefusesKeepsTheMembersShown() {
        val screen = openCompany(502)
        assertTrue(homeRow(screen, "Data") != null)
        // Added after the first page has loaded, so only the next-page request fails.
        server.state.failing.add("GET /api/v1/companies/502/membership_sections")

        tap(screen, "More members")
        // The refused request is still recorded, so the count reaches 2.
        Launcher.waitFor { asked("/api/v1/companies/502/membership_sections") == 2 }
        assertTrue(shows(screen, "Could not load the company."))
        assertTrue(homeRow(screen, "Data") != null)
        // The loaded members stay shown and "More members" is still offered, so the page can be
        // retried.
        assertTrue(homeRow(screen, "More members") != null)
    }
}
