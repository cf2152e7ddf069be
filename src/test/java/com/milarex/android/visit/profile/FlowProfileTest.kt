/*
 * Robolectric tests for the profile completion flow, which is opened through the "Edit profile"
 * text after a bottom tab is selected. openFlow reaches a later page by pressing the footer's skip
 * button once per skipped page. The skip counts in these tests map page to index: occupation 0,
 * birthday 1, current job 2, introduction title 3, statement 4. Each test fills one page, submits
 * it, and checks the value saved in server.state before or alongside what the next page shows.
 */
package com.milarex.android.visit.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.view.LocalDateComponents
import com.milarex.android.visit.profile.ui.view.LocalDateComponentsPickerView
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import profileitems.SelectionRowView
import start.Launcher
import start.Launcher.views

/** The profile completion flow, opened from the search tab's banner: each page is saved before the next. */
@RunWith(RobolectricTestRunner::class)
class FlowProfileTest {
    private lateinit var server: LocalServer
    /**
     * getValue throws if account 1001 has no profile entry.
     */
    private val profile get() = server.state.profiles.getValue(1001L)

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

    /** Starts the app, selects the jobs tab and taps the banner's button; the first [skipped] pages are skipped. */
    private fun openFlow(skipped: Int = 0): MainActivity {
        val screen = Launcher.launch() as MainActivity
        // Selecting the bottom navigation item switches tabs just as a tap would; the "Edit
        // profile" text is then awaited.
        screen.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.action_list_item_bottom_nav
        Launcher.waitFor { Launcher.describe(screen).contains("Edit profile") }
        Launcher.click(screen, "Edit profile")
        assertEquals(R.id.flow_profile_fragment, screen.navController.controller.currentDestination?.id)
        // Each skip is followed by idle, so the next page is bound before the next skip is
        // pressed.
        repeat(skipped) {
            screen.findViewById<View>(R.id.flow_footer_skip).performClick()
            idle()
        }
        return screen
    }

    /**
     * Runs the tasks queued on Robolectric's main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setText fills the field directly, without key events.
     */
    private fun type(screen: MainActivity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /**
     * Most pages submit through flow_submit_button; the job and statement pages pass
     * flow_next_button instead.
     */
    private fun submit(screen: MainActivity, id: Int = R.id.flow_submit_button) = screen.findViewById<View>(id).performClick()

    @Test
    fun theOccupationTypeOfferedByTheServerIsSavedAndTheBirthdayPageFollows() {
        val screen = openFlow()
        assertTrue(shows(screen, "Designer"))
        // Finds the selection row whose descendant TextView reads "Designer", then taps it.
        views(screen.window.decorView).filterIsInstance<SelectionRowView>()
            .first { row -> views(row).any { (it as? TextView)?.text == "Designer" } }.performClick()
        submit(screen)

        Launcher.waitFor { server.state.occupationTypes[1001L] != null }
        // The server records the occupation type id it offered for that row, 2.
        assertEquals(2L, server.state.occupationTypes[1001L])
        Launcher.waitFor { screen.findViewById<View>(R.id.flow_birthday_year) != null }
        assertTrue(shows(screen, screen.getString(R.string.flow_birthday_header_description)))
    }

    @Test
    fun thePickedBirthdayIsSaved() {
        val screen = openFlow(skipped = 1)
        // The picker's callback is invoked directly instead of through its UI. Year 1990, month 5,
        // day 20 are stored as "1990-05-20".
        screen.findViewById<LocalDateComponentsPickerView>(R.id.flow_birthday_year).onLocalDateComponentsChanged!!(LocalDateComponents(1990, 5, 20))
        submit(screen)

        Launcher.waitFor { profile.birthday == "1990-05-20" }
        assertEquals("1990-05-20", profile.birthday)
    }

    @Test
    fun theCurrentJobIsAddedToTheWorkingHistories() {
        val screen = openFlow(skipped = 2)
        type(screen, R.id.working_history_company_name, "Milarex")
        type(screen, R.id.working_history_position, "Android engineer")
        type(screen, R.id.working_history_description, "The app's screens")
        screen.findViewById<View>(R.id.working_history_started_at).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months start at 0, so 3 means April and is saved as "2021-04"; the day is
            // not kept.
            updateDate(2021, 3, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        submit(screen, R.id.flow_next_button)

        Launcher.waitFor { server.state.workingHistories[1001L] != null }
        val saved = server.state.workingHistories.getValue(1001L).single()
        assertEquals(listOf("Milarex", "Android engineer", "2021-04", "The app's screens", "true"),
            listOf(saved["company_name"], saved["position"], saved["started_at"], saved["description"], saved["is_current"]))
        // A current job is sent with is_current "true" and no ended_at.
        assertNull(saved["ended_at"])
    }

    @Test
    fun anEmptyTitleShowsItsErrorAndATitleIsSavedAsTheTagline() {
        val screen = openFlow(skipped = 3)
        // Submitting with the title still empty sets an error on the field.
        submit(screen)
        idle()
        assertEquals(screen.getString(R.string.flow_introduction_title_required), screen.findViewById<EditText>(R.id.flow_introduction_title).error?.toString())

        type(screen, R.id.flow_introduction_title, "Mobile engineer")
        submit(screen)
        // The title page saves its text as the profile's tagline.
        Launcher.waitFor { profile.tagline == "Mobile engineer" }
        assertEquals("Mobile engineer", profile.tagline)
    }

    @Test
    fun theStatementIsSavedThenTheCompletionShowsAndBlocksBack() {
        val screen = openFlow(skipped = 4)
        type(screen, R.id.flow_statement_text, "I want to lead a product team.")
        submit(screen, R.id.flow_next_button)

        // Once the statement is saved, the completion page shows.
        assertTrue(shows(screen, screen.getString(R.string.flow_complete_message)))
        assertEquals("I want to lead a product team.", profile.statement)
        // Back does not leave the flow destination, and the completion message stays on screen.
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.flow_profile_fragment, screen.navController.controller.currentDestination?.id)
        assertTrue(shows(screen, screen.getString(R.string.flow_complete_message)))
    }

    @Test
    fun aRefusedSaveKeepsThePageAndShowsTheError() {
        val screen = openFlow(skipped = 4)
        // The route is marked as failing only after the flow has opened, so the earlier loads
        // still succeed; then every POST to /graphql fails.
        server.state.failing.add("POST /graphql")
        type(screen, R.id.flow_statement_text, "I want to lead a product team.")
        submit(screen, R.id.flow_next_button)

        Launcher.waitFor { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // The statement still holds its earlier value on the server.
        assertEquals("Looking for a team that cares about its users.", profile.statement)
        // The statement page is still in place.
        assertTrue(screen.findViewById<TextInputLayout>(R.id.flow_statement_layout) != null)
    }
}
