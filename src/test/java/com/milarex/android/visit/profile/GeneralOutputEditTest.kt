/*
 * Robolectric tests for the own profile's general outputs, each of which can point at a job.
 * @Before seeds one job, so a new output's editor offers it as "Acme / Engineer" and saves its
 * experience uuid. Tests open the editor from a new card or by tapping an existing card's text,
 * submit, then wait for server.state.generalOutputs and the profile text to change. Durations are
 * saved as nested maps of year and month, with the month counted from 1.
 */
package com.milarex.android.visit.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.milarex.android.visit.R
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
import org.robolectric.shadows.ShadowToast
import start.Launcher

/** The general outputs (other work) of the own profile: added from a card placeholder, edited and deleted from their card. */
@RunWith(RobolectricTestRunner::class)
class GeneralOutputEditTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Account 1001's stored outputs, read again on every access; an empty list if none exist.
     */
    private val outputs get() = server.state.generalOutputs[1001L].orEmpty()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        // Seeded before any screen launches, so the editor already has a job to link to.
        server.state.workingHistories[1001L] = mutableListOf(mapOf("company_name" to "Acme", "position" to "Engineer", "description" to "Builds things"))
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    /**
     * Every lookup starts from the view with id R.id.general_output_experience.
     */
    private fun editor() = outputEditor(R.id.general_output_experience)

    private fun openNewGeneralOutput(screen: MainActivity): View {
        openNewCard(screen, 2)
        return editor()
    }

    @Test
    fun otherWorkAddedFromTheCardPlaceholderIsSavedLinkedToTheJobAndShownOnTheProfile() {
        val screen = openProfile()
        val editor = openNewGeneralOutput(screen)
        // A new output defaults to the seeded job, shown as "company / position".
        assertEquals("Acme / Engineer", editor.findViewById<TextView>(R.id.general_output_experience).text.toString())
        typeInto(editor, R.id.general_output_title, "Conference talk")
        typeInto(editor, R.id.general_output_description, "On releases")
        typeInto(editor, R.id.general_output_url, "https://talks.example.com/releases")
        pickMonth(editor, R.id.general_output_start, 2025, 6)
        assertEquals("2025/06", editor.findViewById<TextView>(R.id.general_output_start).text.toString())
        editor.findViewById<View>(R.id.general_output_submit).performClick()

        Launcher.waitFor { outputs.isNotEmpty() }
        val saved = outputs.single()
        assertEquals(listOf("Conference talk", "On releases", "https://talks.example.com/releases", "working-history-1001-0"),
            listOf(saved["title"], saved["description"], saved["url"], saved["experienceUuid"]))
        // Picking 2025/06 saves the start as year 2025 and month 6, both as Int.
        assertEquals(mapOf("year" to 2025, "month" to 6), (saved["duration"] as Map<*, *>)["start"])
        Launcher.waitFor { profileShows(screen, "Conference talk") }
        assertTrue(profileShows(screen, "Conference talk"))
    }

    @Test
    fun otherWorkTappedOnTheProfileIsEditedThenDeleted() {
        // Seeded with a start but no end, and with no linked job.
        server.state.generalOutputs[1001L] = mutableListOf(
            mapOf("uuid" to "general-output-1", "experienceUuid" to null, "title" to "Old talk", "description" to "About it", "url" to "https://talks.example.com/old",
                "duration" to mapOf("start" to mapOf("year" to 2024, "month" to 2), "end" to null), "privacyStatus" to "EVERYONE"),
        )
        val screen = openProfile()
        Launcher.waitFor { profileShows(screen, "Old talk") }
        clickText(screen.window.decorView, "Old talk")
        var editor = editor()
        assertEquals("Old talk", editor.findViewById<EditText>(R.id.general_output_title).text.toString())
        assertEquals("https://talks.example.com/old", editor.findViewById<EditText>(R.id.general_output_url).text.toString())
        typeInto(editor, R.id.general_output_title, "New talk")
        // Only the title and the end change; the URL is left as loaded.
        pickMonth(editor, R.id.general_output_end, 2024, 8)
        editor.findViewById<View>(R.id.general_output_submit).performClick()

        Launcher.waitFor { outputs.single()["title"] == "New talk" }
        assertEquals(mapOf("year" to 2024, "month" to 8), (outputs.single()["duration"] as Map<*, *>)["end"])
        // Untouched fields are sent back unchanged.
        assertEquals("https://talks.example.com/old", outputs.single()["url"])
        Launcher.waitFor { profileShows(screen, "New talk") }

        clickText(screen.window.decorView, "New talk")
        editor = editor()
        // Delete sends at once, with no confirm dialog.
        editor.findViewById<View>(R.id.general_output_delete).performClick()
        Launcher.waitFor { outputs.isEmpty() }
        // Waits until the card has gone from the profile, not just from the server.
        Launcher.waitFor { !profileShows(screen, "New talk") }
        assertFalse(profileShows(screen, "New talk"))
    }

    @Test
    fun otherWorkWithoutATitleIsRefusedAndTheEditorStaysOpen() {
        val screen = openProfile()
        val editor = openNewGeneralOutput(screen)
        typeInto(editor, R.id.general_output_url, "https://talks.example.com/untitled")
        // Without a title, submit gives a toast instead of saving.
        editor.findViewById<View>(R.id.general_output_submit).performClick()
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        // The editor dialog stays the current destination.
        assertEquals(R.id.profile_general_output_edit_dialog, screen.navController.controller.currentDestination?.id)
        assertTrue(outputs.isEmpty())
    }
}
