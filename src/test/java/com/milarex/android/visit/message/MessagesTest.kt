/*
 * Robolectric tests cover the messages tab of the main activity and the thread activity opened
 * from it, against a local server whose state holds threads, messages, blocks and failing routes.
 * openMessages launches the main screen and selects the tab. openThread goes further: it taps a
 * row, takes the intent the app asked to start, builds the thread activity from it and waits for
 * the first message. Tests change server state before or between UI steps, such as failing routes,
 * unread counts and extra messages. They then check both the screen and what the server received,
 * polling with Launcher.waitFor where results arrive later.
 */
package com.milarex.android.visit.message

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import app.callback.AppComponent
import app.cash.sqldelight.db.QueryResult
import app.db.AppDatabase
import com.milarex.android.visit.R
import com.milarex.android.visit.message.ui.MessagesActivity
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.project.listRow
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launcher

/** The messages tab's list of applications, and an application's thread opened from it. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * Started fresh in each test's setup, with the signed-in user's data.
     */
    private lateinit var server: LocalServer

    /**
     * Looked up on every read, so it shows the changes the app made through the server, such as a
     * cleared unread count or new messages, for the thread the tests open.
     */
    private val thread get() = server.state.threads.first { it.id == 8001L }

    private val application get() = RuntimeEnvironment.getApplication()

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

    private fun openMessages(): MainActivity {
        val screen = Launcher.launch() as MainActivity
        // The tab is chosen through the bottom navigation, then the main looper is idled so the
        // tab's content is shown before rows are read.
        screen.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_messages
        idle()
        return screen
    }

    /**
     * Finds a row of the list whose text starts with title; by default, the seeded application's
     * title.
     */
    private fun row(screen: MainActivity, title: String = "Shape the product") =
        listRow<TextView>(screen, R.id.message_list_recycler) { it.text.startsWith(title) }

    private fun rowTitles(screen: MainActivity): List<String> {
        idle()
        // Only the first line of each row is kept, so a row with title, latest message and unread
        // count yields just the title.
        return Launcher.views(screen.findViewById(R.id.message_list_recycler)).filterIsInstance<TextView>().map { it.text.lines().first() }
    }

    /** Opens the messages tab, taps the application's row and starts the thread's activity it asks for. */
    private fun openThread(): MessagesActivity {
        val screen = openMessages()
        row(screen).performClick()
        idle()
        // Robolectric records the started intent instead of opening the activity, so the test
        // checks candidacyId 8001 and builds MessagesActivity from that intent itself.
        val intent = Launcher.started { it.component?.className == MessagesActivity::class.java.name }
        assertEquals(8001L, intent.getLongExtra("candidacyId", 0))
        val messages = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
        assertTrue(threadShows(messages, "Thanks for applying! When could you talk?"))
        return messages
    }

    /** Whether the thread's list shows a message reading [text] (waiting for it). */
    private fun threadShows(messages: Activity, text: String): Boolean {
        val list = messages.findViewById<View>(R.id.messages_recycler_view)
        // Compares a TextView's whole text, so a failed message whose view adds a retry notice
        // matches only the combined string.
        val found = { Launcher.views(list).any { (it as? TextView)?.text?.toString() == text } }
        Launcher.waitFor(found)
        return found()
    }

    private fun send(messages: Activity, text: String) {
        // The text is set first, because the compose button sends what the input holds.
        messages.findViewById<EditText>(R.id.messages_text_input).setText(text)
        messages.findViewById<View>(R.id.messages_compose_button).performClick()
    }

    private fun menu(activity: Activity, toolbarId: Int, itemId: Int) {
        // performIdentifierAction runs the menu item as if it were chosen; idling lets the work it
        // posts run.
        activity.findViewById<Toolbar>(toolbarId).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    @Test
    fun theMessagesTabListsTheApplicationsWithTheirLatestMessageAndUnreadCount() {
        val screen = openMessages()

        // A row joins title and company, the latest message, and the unread count on three lines.
        assertEquals(
            "Shape the product · Milarex Labs\nThanks for applying! When could you talk?\n1 unread",
            row(screen).text.toString(),
        )
        assertEquals(R.id.nav_messages, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun theUnreadFilterHidesReadApplicationsAndClearingItShowsThemAgain() {
        // Adds a second application's thread; the filter later shows that this one counts as read
        // while the seeded one stays unread.
        server.state.addThread(1001L, 9001L, 1002L)
        val screen = openMessages()
        // Waits until the added application is listed before the filter is opened.
        row(screen, "Build our Android app")

        menu(screen, R.id.message_list_toolbar, R.id.message_list_menu_filter)
        assertTrue(screen.findViewById<View>(R.id.message_list_filter_bar).isShown)
        screen.findViewById<View>(R.id.message_list_unread_only).performClick()
        assertEquals(listOf("Shape the product · Milarex Labs"), rowTitles(screen))

        // Closing the bar hides it but keeps the unread filter, so the read application stays
        // hidden.
        screen.findViewById<View>(R.id.message_list_close_filter).performClick()
        idle()
        assertFalse(screen.findViewById<View>(R.id.message_list_filter_bar).isShown)
        assertEquals(listOf("Shape the product · Milarex Labs"), rowTitles(screen))

        // Show all clears the filter and refreshes: the thread the server now counts as read is no longer unread.
        thread.unread = 0
        screen.findViewById<View>(R.id.message_list_show_all).performClick()
        // The refresh arrives later, so the test waits for both rows and for no text containing
        // unread anywhere on screen.
        Launcher.waitFor { rowTitles(screen).size == 2 && !Launcher.describe(screen).contains("unread") }
        assertEquals(setOf("Shape the product · Milarex Labs", "Build our Android app · Milarex Labs"), rowTitles(screen).toSet())
        // With a count of zero the seeded row loses its unread line and has two lines.
        assertEquals("Shape the product · Milarex Labs\nThanks for applying! When could you talk?", row(screen).text.toString())
    }

    @Test
    fun aListTheServerFailsToSendShowsTheErrorAndRetryLoadsIt() {
        // A route listed in failing is answered by the server with an error.
        server.state.failing.add("GET /api/v1/candidacies")
        val screen = openMessages()
        assertTrue(shows(screen, "Your messages couldn't be loaded."))

        server.state.failing.clear()
        screen.findViewById<View>(R.id.message_list_retry).performClick()
        // After retry the row appears and the error view is no longer shown.
        row(screen)
        assertFalse(screen.findViewById<View>(R.id.message_list_error).isShown)
    }

    @Test
    fun theInfoSheetsShowAndClose() {
        val screen = openMessages()
        // Each info menu item opens a dialog sheet with its own text, and the sheet's close button
        // dismisses it.
        for ((item, text) in listOf(
            R.id.message_list_menu_featured to "A featured application reaches the company before the others.",
            R.id.message_list_menu_icons to "The company invited you.",
        )) {
            menu(screen, R.id.message_list_toolbar, item)
            // ShadowDialog.getLatestDialog returns the most recently shown dialog, the sheet just
            // opened.
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            assertTrue(Launcher.views(sheet.window!!.decorView).any { (it as? TextView)?.text == text })
            sheet.findViewById<View>(R.id.message_sheet_close).performClick()
            idle()
            assertFalse(sheet.isShowing)
        }
    }

    @Test
    fun anApplicationOpensItsThreadWhichTheServerThenCountsAsReadAndBackClosesIt() {
        val messages = openThread()

        assertTrue(shows(messages, "Application sent"))
        assertTrue(shows(messages, "Shape the product"))
        // Opening the thread alone makes the server count it as read.
        assertEquals(0, thread.unread)

        messages.onBackPressedDispatcher.onBackPressed()
        assertTrue(messages.isFinishing)
    }

    @Test
    fun aThreadLongerThanAPageIsFetchedPageByPageIntoTheStore() {
        // Twenty-three added to the two messages already there make 25, more than the app fetches
        // in one request.
        for (n in 1..23) {
            thread.messages.add(
                JSONObject().put("id", server.state.messageIds.getAndIncrement()).put("type", "text").put("fromUserId", 1002L)
                    .put("body", "Note $n").put("createdAt", "2026-12-03T09:%02d:00+09:00".format(n)),
            )
        }
        openThread()
        // The app's database is taken from its component, so stored rows can be counted directly.
        val database = ((application as Ue.b_2).e() as AppComponent).appDatabaseProvider.get() as AppDatabase
        // A raw count of the thread's project rows: the mapper steps to the first row and reads
        // column 0.
        fun stored() = database.messageQueries.driver.executeQuery(
            null, "SELECT COUNT(*) FROM Message WHERE projectId = 9003", { QueryResult.Value(it.next().value.let { _ -> it.getLong(0) }) }, 0,
        ).value

        Launcher.waitFor { stored() == 25L }
        assertEquals(25L, stored())
        // 25 stored rows after two requests to the messages route means the thread arrived in
        // exactly two pages.
        assertEquals(2, server.state.requests.count { it == "GET /api/v1/candidacies/8001/messages" })
    }

    @Test
    fun aMessageSentReachesTheServerAndShowsInTheThread() {
        val messages = openThread()

        send(messages, "Tomorrow at ten works for me.")

        assertTrue(threadShows(messages, "Tomorrow at ten works for me."))
        // The newest server message carries the sent text and the signed-in user's id 1001.
        val last = thread.messages.last()
        assertEquals("Tomorrow at ten works for me." to 1001L, last.getString("body") to last.getLong("fromUserId"))
    }

    @Test
    fun aMessageTheServerRejectsShowsItsReasonAndIsNotSent() {
        val messages = openThread()
        val count = thread.messages.size

        // The server refuses this body; its reason shows as the input layout's error, and the
        // thread's size on the server is unchanged.
        send(messages, "Mail me at aiko@example.com")

        val layout = messages.findViewById<TextInputLayout>(R.id.messages_text_input_layout)
        Launcher.waitFor { layout.error != null }
        assertEquals("Contact details can't be shared in messages.", layout.error.toString())
        assertEquals(count, thread.messages.size)
    }

    @Test
    fun aMessageThatFailsOnTheWayIsKeptAsFailedAndRetrySendsIt() {
        // With the send route failing, the message stays on screen with a not-sent notice.
        server.state.failing.add("POST /api/v1/users/1002/messages")
        val messages = openThread()

        send(messages, "Are you there?")
        assertTrue(threadShows(messages, "Are you there?\nNot sent. Tap retry to send it again."))

        server.state.failing.clear()
        // After the failure is cleared, retry sends it, and the exact-text match shows that the
        // notice is gone.
        messages.findViewById<View>(R.id.messages_retry_button).performClick()
        assertTrue(threadShows(messages, "Are you there?"))
        assertEquals("Are you there?", thread.messages.last().getString("body"))
    }

    @Test
    fun theQuickReplyOfferedForTheCompanysMessageSendsTheStockReplyAndCloses() {
        val messages = openThread()
        val reply = "Thank you for your message. I would like to hear more about this."
        // The stock reply is offered under the company's message before anything is sent.
        assertTrue(shows(messages, reply))

        Launcher.click(messages, reply)

        // Tapping it sends it as the signed-in user, and the offer's Close text then leaves the
        // screen.
        Launcher.waitFor { thread.messages.last().getString("body") == reply }
        assertEquals(reply to 1001L, thread.messages.last().let { it.getString("body") to it.getLong("fromUserId") })
        Launcher.waitFor { !Launcher.describe(messages).contains("\"Close\"") }
        assertFalse(Launcher.describe(messages).contains("\"Close\""))
    }

    @Test
    fun blockingTheOtherSideClosesTheComposerAndUnblockingOpensItAgain() {
        val messages = openThread()
        val composer = messages.findViewById<View>(R.id.messages_bottom_sheet)
        assertTrue(composer.isShown)

        // Blocking puts the other side, 1002, into the signed-in user's block set on the server
        // and hides the composer.
        menu(messages, R.id.messages_toolbar, R.id.toolbar_menu_toggle_block)
        Launcher.waitFor { !composer.isShown }
        assertEquals(setOf(1002L), server.state.blocks[1001L])
        assertFalse(composer.isShown)

        // Unblocking empties that set and shows the composer again.
        menu(messages, R.id.messages_toolbar, R.id.toolbar_menu_toggle_unblock)
        Launcher.waitFor { composer.isShown }
        assertEquals(emptySet<Long>(), server.state.blocks[1001L])
    }

    @Test
    fun theThreadOpensTheSendersProfileTheProjectTheCompanyAndAnImage() {
        // Added before the thread opens, so the message with an attachment is part of the first
        // load.
        thread.messages.add(
            JSONObject().put("id", 99L).put("type", "text").put("fromUserId", 1002L).put("body", "Our office")
                .put("attachmentUrl", "https://images.service.example/office.png").put("createdAt", "2026-12-03T09:00:00+09:00"),
        )
        val messages = openThread()
        // Each tap is checked through the data of the latest intent the activity started.
        fun opened(): String = Launcher.started().data.toString()

        // The first message opens its sender's user link, the title opens the project, the company
        // name opens the company, and the attachment message opens the image url itself.
        clickText(messages.window.decorView, "Thanks for applying! When could you talk?")
        assertEquals("milarexvisit://users/1002", opened())
        clickText(messages.window.decorView, "Shape the product")
        assertEquals("milarexvisit://projects/9003", opened())
        clickText(messages.window.decorView, "Milarex Labs")
        assertEquals("milarexvisit://companies/501", opened())
        clickText(messages.window.decorView, "Our office")
        assertEquals("https://images.service.example/office.png", opened())
    }
}
