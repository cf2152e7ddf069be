/*
 * Drives the screen of project 9002, which the signed-in user 1001 has bookmarked, against a local
 * server that each test starts and stops. Each test opens the screen through openProject. It then
 * acts on views found by projectRow, the toolbar menu or the dialogs, and checks both what the
 * screen shows and what the server's state recorded. Some tests change the server state before a
 * tap and rely on the screen reading that state afterwards, so the order of setup and tap matters.
 * Private helpers cover the recommendation work queued through the share sheet, the apply dialog
 * and the application limit dialog.
 */
package com.milarex.android.visit.project

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyViewHolder
import app.project.ProjectHeaderView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.profile.typeInto
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import projectmodels.ProjectDetailModel
import projectmodels.ProjectRecommendationsModel
import start.Launcher

/** A project's screen, opened from the profile's bookmark tab. */
@RunWith(RobolectricTestRunner::class)
class ProjectDetailTest {
    /**
     * A fresh server for each test; its state maps are keyed by user id, such as 1001 for the
     * signed-in account.
     */
    private lateinit var server: LocalServer

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        // Gives user 1001 a bookmark on project 9002, so the profile's bookmark tab lists "Scale
        // the API", the title openProject taps by default.
        server.state.bookmarks[1001L] = mutableSetOf(9002L)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    @Test
    fun aBookmarkedProjectOpensWithItsTitleCompanyAndRole() {
        val screen = openProject()

        // The tap navigated inside the main activity, so its navigation graph now sits on the
        // project fragment.
        assertEquals(R.id.project_fragment, screen.navController.controller.currentDestination?.id)
        assertTrue(shows(screen, "Backend engineer"))
    }

    @Test
    fun theTeamShowsItsMemberWithPositionAndWords() {
        val screen = openProject()

        // Each text is looked up by exact match, and projectRow scrolls through the list, so rows
        // below the first screen are found too; the assertion compares the text of the row
        // actually found.
        for (text in listOf("Ben Walker", "Tech lead", "I lead the API team and review every schema change.")) {
            assertEquals(text, projectRow<TextView>(screen) { it.text.toString() == text }.text.toString())
        }
    }

    @Test
    fun theRecommendationsCountTheUsersWhoRecommendedTheProject() {
        // A support from another user, 1002, for project 9002; the screen should count it and show
        // "1 recommendation".
        server.state.projectSupports[1002L] = mutableListOf(JSONObject().put("project_id", 9002L))
        val screen = openProject()

        // Waits until some row has exactly this text; if no row matches, the final lookup in
        // listRow throws.
        projectRow<TextView>(screen) { it.text.toString() == "1 recommendation" }
    }

    @Test
    fun theBookmarkItemBookmarksTheProjectOnTheServer() {
        // Un-bookmarked elsewhere since the list was loaded: the screen loads it as not bookmarked.
        val screen = openProject(beforeTap = { server.state.bookmarks[1001L]!!.clear() })

        // Runs the menu item's action as a tap would; the flag 0 asks for no special handling.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.project_bookmark, 0)
        Launcher.waitFor { server.state.bookmarks[1001L]!!.isNotEmpty() }
        assertEquals(setOf(9002L), server.state.bookmarks[1001L])
    }

    @Test
    fun theBookmarkItemOfABookmarkedProjectRemovesItsBookmarkOnTheServer() {
        val screen = openProject()
        val item = screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.project_bookmark)
        // The check mark reflects the loaded bookmark state; waiting for it makes the tap below
        // remove the bookmark rather than race the load.
        Launcher.waitFor { item.isChecked }
        assertTrue(item.isChecked)

        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.project_bookmark, 0)
        // Waits for both sides, the server's set emptied and the menu item unchecked, since either
        // could lag the other.
        Launcher.waitFor { server.state.bookmarks[1001L]!!.isEmpty() && !item.isChecked }
        assertEquals(emptySet<Long>(), server.state.bookmarks[1001L])
        assertFalse(item.isChecked)
    }

    @Test
    fun bookAVisitOpensTheProjectsVisitPageAndBackReturnsToTheProfile() {
        val screen = openProject()

        screen.findViewById<View>(R.id.project_cta_button).performClick()
        // Picks, among activities started for a result, the one whose URI path is the project's
        // visit page; the next line checks that it is an ACTION_VIEW intent.
        val opened = Launcher.startedForResult { it.data?.path == "/projects/9002/visit" }.intent
        assertEquals(listOf(Intent.ACTION_VIEW, "/projects/9002/visit"), listOf(opened.action, opened.data!!.path))

        // The toolbar's back button leaves the project and lands back on the profile, whose
        // destination is action_list_menu_item.
        clickNavigation(screen.findViewById(R.id.toolbar))
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun aRelatedProjectOpensItsOwnScreen() {
        val screen = openProject()

        // The row itself is passed as the root for the text search, so the tap lands on the
        // related project's card and not on another view with that title.
        clickText(projectRow<TextView>(screen) { it.text.toString() == "Build our Android app" }, "Build our Android app")
        assertTrue(shows(screen, "Android engineer"))
        // The description is matched with quotes around it, so it must be a whole text in the
        // screen's description and not part of a longer one.
        assertTrue(Launcher.describe(screen).contains("\"We are rebuilding our Android app from the ground up.\""))
    }

    @Test
    fun theCompanysAddressOpensItsPlaceOnAMap() {
        val screen = openProject()
        // The address's own row (the company's card above shows it too).
        val address = projectRow<TextView>(screen) { it.text.toString() == "1-2-3 Shibuya, Tokyo" && locationRow(it) }
        clickText(address, "1-2-3 Shibuya, Tokyo")
        // A geo URI with a search query naming the place; the space in the company name is
        // percent-encoded as %20.
        assertEquals("geo:0,0?q=35.658,139.7016(Milarex%20Labs)", Launcher.started().dataString)
    }

    /** Whether [text] lies in a company detail row (an icon and a text), such as the location's. */
    private fun locationRow(text: TextView): Boolean {
        // Walks up from the text to the direct child of the RecyclerView; a view outside any
        // RecyclerView would reach the window's root, whose parent is not a View, and the cast
        // would throw.
        var row: View = text
        while (row.parent !is RecyclerView) row = row.parent as View
        // Epoxy keeps the bound model on the view holder; the company detail rows are bound from
        // ProjectDetailModel, while the company's card, which repeats the address, is not.
        return ((row.parent as RecyclerView).getChildViewHolder(row) as EpoxyViewHolder).model is ProjectDetailModel
    }

    /** Taps [toolbar]'s navigation (back) button. */
    private fun clickNavigation(toolbar: Toolbar) {
        // The first ImageButton among the toolbar's views is taken to be its navigation button.
        Launcher.views(toolbar).first { it is android.widget.ImageButton }.performClick()
        idle()
    }

    @Test
    fun aDescriptionShowsAFewLinesUntilTappedThenAll() {
        val screen = openProject()
        // Waits for the header's first text to be built before looking for the description.
        projectRow<TextView>(screen) { it.text.toString() == "We run the hiring platform's public API." }
        // Looked up anew on each call, because tapping replaces the collapsed ProjectHeaderView
        // with another view.
        fun description() = projectRow<TextView>(screen) { it.text.startsWith("Our API serves") }

        val collapsed = description()
        assertTrue(collapsed is ProjectHeaderView)
        collapsed.performClick()
        idle()
        assertFalse(description() is ProjectHeaderView)
        // Once expanded, the whole description shows; this one has five lines.
        assertEquals(5, description().text.lines().size)
    }

    /**
     * Taps the project's recommend row and picks [app] in the share sheet, which reports it to the
     * app's receiver; returns the recommendation work that this queued.
     */
    private fun recommendThrough(screen: MainActivity, app: String): UUID {
        val list = screen.findViewById<RecyclerView>(R.id.project_epoxy_recycler_view)
        // The recommendations row's position comes from the Epoxy controller's models, so it is
        // known before the row is built.
        val position = (list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is ProjectRecommendationsModel }
        list.scrollToPosition(position)
        idle()
        // Taps the child bound at that position; views whose parent is not a RecyclerView give
        // null here and never match.
        Launcher.views(list).first { (it.parent as? RecyclerView)?.getChildAdapterPosition(it) == position }.performClick()
        // The work already queued under this tag, so that the request the chooser's result adds
        // can be told apart.
        val queued = work(screen).map { it.id }

        val chooser = Launcher.started { it.action == Intent.ACTION_CHOOSER }
        // The share sheet is an ACTION_CHOOSER intent carrying an IntentSender for the result;
        // sending it with EXTRA_CHOSEN_COMPONENT reports the picked app the way the system would.
        val sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER, IntentSender::class.java)!!
        sender.sendIntent(screen, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(app, "$app.Share")), null, null)
        idle()
        // single fails unless exactly one new request appeared.
        return work(screen).single { it.id !in queued }.id
    }

    /**
     * Blocks on the future for all work tagged "recommend-project".
     */
    private fun work(screen: MainActivity) = WorkManager.getInstance(screen).getWorkInfosByTag("recommend-project").get()

    /** Waits until the work [id] is in a state [done] accepts, and returns it. */
    private fun awaitWork(screen: MainActivity, id: UUID, done: (WorkInfo) -> Boolean): WorkInfo {
        // Polls the work's info until done accepts it, then reads it once more to return the state
        // the caller asserts on.
        Launcher.waitFor { done(WorkManager.getInstance(screen).getWorkInfoById(id).get()!!) }
        return WorkManager.getInstance(screen).getWorkInfoById(id).get()!!
    }

    @Test
    fun recommendingThroughTheShareSheetTellsTheServerWhereItWent() {
        val screen = openProject()

        val id = recommendThrough(screen, "com.facebook.katana")

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(screen, id) { it.state.isFinished }.state)
        // One support is stored for user 1001; picking the Facebook package sets only the Facebook
        // flag.
        val support = server.state.projectSupports[1001L]!!.single()
        assertEquals(listOf(9002L, true, false), listOf(support.getLong("project_id"), support.getBoolean("post_to_fb_wall"), support.getBoolean("post_to_twitter")))
    }

    @Test
    fun aRecommendationIsTriedAgainAfterAServerErrorAndDroppedWhenTheProjectIsGone() {
        val screen = openProject()
        // Every POST of a support now fails on the server.
        server.state.failing += "POST /api/v1/project_supports"

        // Waits until at least one attempt has ended; ENQUEUED after that means WorkManager
        // scheduled another attempt instead of giving up.
        val retried = awaitWork(screen, recommendThrough(screen, "com.twitter.android")) { it.runAttemptCount > 0 && it.state != WorkInfo.State.RUNNING }
        assertEquals(WorkInfo.State.ENQUEUED, retried.state)

        server.state.failing.clear()
        // Changes project 9002's id to 9999 on the server, so a recommendation for 9002 now finds
        // no project.
        server.state.projects.first { it.getLong("id") == 9002L }.put("id", 9999L)
        // A mail app sets neither social flag; this work ends in FAILED instead of being tried
        // again.
        val gone = awaitWork(screen, recommendThrough(screen, "com.example.mail")) { it.state.isFinished }
        assertEquals(WorkInfo.State.FAILED, gone.state)
        // No support was ever stored for user 1001: the first request failed and the last one had
        // no project.
        assertEquals(null, server.state.projectSupports[1001L])
    }

    /** Taps Apply and returns the apply dialog's views. */
    private fun openApply(screen: MainActivity): View {
        screen.findViewById<View>(R.id.project_apply_bottom_button).performClick()
        idle()
        // Apply opens a dialog destination in the navigation graph, and the latest dialog shown is
        // that one.
        assertEquals(R.id.project_apply_dialog, screen.navController.controller.currentDestination?.id)
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun destination(screen: MainActivity) = screen.navController.controller.currentDestination?.id

    @Test
    fun applyingSendsTheApplicationAndReturnsToTheProject() {
        val screen = openProject()
        val dialog = openApply(screen)

        typeInto(dialog, R.id.project_apply_comment, "I scaled a payments API.")
        clickText(dialog, "Apply")
        Launcher.waitFor { destination(screen) == R.id.project_fragment }

        // The application is stored under user 1001 and project 9002, with the typed comment and
        // "exposed" set to the string "true".
        assertEquals(mapOf("comment" to "I scaled a payments API.", "exposed" to "true"), server.state.candidacies[1001L]!![9002L])
        assertEquals(R.id.project_fragment, destination(screen))
    }

    @Test
    fun aRefusedApplicationShowsWhyAndTheLimitOpensItsDialog() {
        val screen = openProject()
        // An existing application for 9002 makes the server answer 409 Conflict, which the app
        // shows in a toast as it is.
        server.state.candidacies[1001L] = mutableMapOf(9002L to emptyMap())
        val dialog = openApply(screen)

        clickText(dialog, "Apply")
        Launcher.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("HTTP 409 Conflict", ShadowToast.getTextOfLatestToast())
        // The refusal keeps the dialog open for another try.
        assertEquals(R.id.project_apply_dialog, destination(screen))

        server.state.candidacies[1001L]!!.clear()
        // With the limit at zero, the next apply is refused for the limit, which opens its own
        // dialog destination.
        server.state.applicationLimit = 0
        clickText(dialog, "Apply")
        Launcher.waitFor { destination(screen) == R.id.project_application_limit_dialog }
        assertEquals(R.id.project_application_limit_dialog, destination(screen))
        // Neither attempt stored an application.
        assertTrue(server.state.candidacies[1001L]!!.isEmpty())
    }

    /** Opens the project (not bookmarked), applies at the limit and returns the limit dialog's views. */
    private fun openLimit(): Pair<MainActivity, View> {
        // The bookmark is removed after the tab has listed the project, so the screen loads it as
        // not bookmarked and the limit dialog can offer to bookmark it.
        val screen = openProject(beforeTap = { server.state.bookmarks[1001L]!!.clear() })
        server.state.applicationLimit = 0
        clickText(openApply(screen), "Apply")
        Launcher.waitFor { destination(screen) == R.id.project_application_limit_dialog }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Waits for the bookmark button, btn_show_result, to be shown before handing the dialog to
        // the tests.
        Launcher.waitFor { dialog.findViewById<View>(R.id.btn_show_result).isShown }
        return screen to dialog
    }

    @Test
    fun theLimitDialogBookmarksTheProjectForLaterAndCloses() {
        val (screen, dialog) = openLimit()

        clickText(dialog, "Bookmark it for later")
        // The button hides once the bookmark is stored, and the wait covers both conditions
        // together.
        Launcher.waitFor { server.state.bookmarks[1001L]!!.isNotEmpty() && !dialog.findViewById<View>(R.id.btn_show_result).isShown }
        assertEquals(setOf(9002L), server.state.bookmarks[1001L])
        assertFalse(dialog.findViewById<View>(R.id.btn_show_result).isShown)

        clickText(dialog, "Keep looking")
        // Keep looking dismisses the dialog and returns to the project.
        assertEquals(R.id.project_fragment, destination(screen))
    }

    @Test
    fun aFailedBookmarkInTheLimitDialogShowsWhyAndCloses() {
        val (screen, dialog) = openLimit()
        // Only this project's bookmark POST fails, with a 500.
        server.state.failing += "POST /api/v1/projects/9002/bookmark"

        clickText(dialog, "Bookmark it for later")
        Launcher.waitFor { destination(screen) == R.id.project_fragment }

        // The server's status line reaches the toast; the dialog closed, and nothing was
        // bookmarked.
        assertEquals("HTTP 500 Internal Server Error", ShadowToast.getTextOfLatestToast())
        assertTrue(server.state.bookmarks[1001L]!!.isEmpty())
    }

    @Test
    fun aMeetupOpensItsDialogWhichJoinsOnlyOnceAChoiceIsMadeAndOpensTheApplyPage() {
        // Replaces the bookmark with project 9004, the meetup titled "API night", which
        // openProject then taps.
        server.state.bookmarks[1001L] = mutableSetOf(9004L)
        val screen = openProject("API night")
        screen.findViewById<View>(R.id.project_apply_bottom_button).performClick()
        idle()
        assertEquals(R.id.project_apply_meetup_dialog, destination(screen))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView

        // The apply page opens once the dialog has read the project.
        val apply = Launcher.startedForResult(tap = { clickText(dialog, "Open the apply page") }) { it.data?.path == "/projects/9004/apply" }
        // The apply page gets the project id as its query.
        assertEquals("project_id=9004", apply.intent.data!!.query)

        clickText(dialog, "Apply")
        idle()
        // Without a choice, Apply sends nothing, so there is no application for 9004.
        assertEquals(null, server.state.candidacies[1001L]?.get(9004L))

        // express is the choice that makes the application send "exposed" as true.
        dialog.findViewById<View>(R.id.express).performClick()
        clickText(dialog, "Apply")
        Launcher.waitFor { destination(screen) == R.id.project_fragment }
        assertEquals("true", server.state.candidacies[1001L]!![9004L]!!["exposed"])
        // The screen reads the meetup again: the user has joined it.
        projectRow<TextView>(screen) { it.text.toString() == "1 of 30 joined" }
    }
}
