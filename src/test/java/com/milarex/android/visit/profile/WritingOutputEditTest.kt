/*
 * Robolectric tests that run the same add, edit, delete and refusal flows as the gallery tests,
 * but for articles. Each test uses a fresh LocalServer seeded with one job for user 1001. The
 * editor is opened either from card placeholder 0 or by tapping an existing article on the
 * profile. Results are checked in server.state.writingOutputs and on the profile screen, and the
 * nav destination confirms whether the editor closed.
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Launcher

/** The writing outputs (articles) of the own profile: added from a card placeholder, edited and deleted from their card. */
@RunWith(RobolectricTestRunner::class)
class WritingOutputEditTest {
    private lateinit var server: LocalServer
    /**
     * Re-read on every access and empty until a save, so it can be polled by waitFor.
     */
    private val outputs get() = server.state.writingOutputs[1001L].orEmpty()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        // The job dropdown's default text "Acme / Engineer" is built from this entry's
        // company_name and position.
        server.state.workingHistories[1001L] = mutableListOf(mapOf("company_name" to "Acme", "position" to "Engineer", "description" to "Builds things"))
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    private fun editor() = outputEditor(R.id.writing_output_experience)

    private fun openNewArticle(screen: MainActivity): View {
        openNewCard(screen, 0)
        return editor()
    }

    @Test
    fun anArticleAddedFromTheCardPlaceholderIsSavedLinkedToTheJobAndShownOnTheProfile() {
        val screen = openProfile()
        val editor = openNewArticle(screen)
        assertEquals("Acme / Engineer", editor.findViewById<TextView>(R.id.writing_output_experience).text.toString())
        // The field with id writing_output_publisher holds the title; its text is saved as
        // saved["title"].
        typeInto(editor, R.id.writing_output_publisher, "How we ship")
        typeInto(editor, R.id.writing_output_url, "https://blog.example.com/ship")
        typeInto(editor, R.id.writing_output_description, "Notes on releases")
        pickMonth(editor, R.id.writing_output_publish_time, 2026, 5)
        assertEquals("2026/05", editor.findViewById<TextView>(R.id.writing_output_publish_time).text.toString())
        editor.findViewById<View>(R.id.writing_output_submit).performClick()

        Launcher.waitFor { outputs.isNotEmpty() }
        val saved = outputs.single()
        // Privacy is not set in this test, yet the saved article has EVERYONE.
        assertEquals(listOf("How we ship", "Notes on releases", "https://blog.example.com/ship", "working-history-1001-0", "EVERYONE"),
            listOf(saved["title"], saved["description"], saved["url"], saved["experienceUuid"], saved["privacyStatus"]))
        assertEquals(mapOf("year" to 2026, "month" to 5), saved["publishTime"])
        Launcher.waitFor { profileShows(screen, "How we ship") }
        assertTrue(profileShows(screen, "How we ship"))
        // After a successful save the editor closes and action_list_menu_item is the current
        // destination again.
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun anArticleTappedOnTheProfileIsEditedAndUnlinkedFromItsJobThenDeleted() {
        // The seeded article is linked to the seeded job, so the edit can check that it becomes
        // unlinked.
        server.state.writingOutputs[1001L] = mutableListOf(
            mapOf("uuid" to "writing-output-1", "experienceUuid" to "working-history-1001-0", "title" to "Old title", "description" to "About it",
                "url" to "https://blog.example.com/old", "publishTime" to mapOf("year" to 2025, "month" to 3), "privacyStatus" to "EVERYONE"),
        )
        val screen = openProfile()
        Launcher.waitFor { profileShows(screen, "Old title") }
        clickText(screen.window.decorView, "Old title")
        var editor = editor()
        assertEquals("Old title", editor.findViewById<EditText>(R.id.writing_output_publisher).text.toString())
        assertEquals("2025/03", editor.findViewById<TextView>(R.id.writing_output_publish_time).text.toString())
        typeInto(editor, R.id.writing_output_publisher, "New title")
        pickMonth(editor, R.id.writing_output_publish_time, 2025, 11)
        // The job it is linked to is unlinked in the list of jobs.
        assertEquals("Acme / Engineer", editor.findViewById<TextView>(R.id.writing_output_experience).text.toString())
        editor.findViewById<View>(R.id.writing_output_experience).performClick()
        idle()
        // Picking the "none" entry in the job dialog makes the saved experienceUuid null.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, RuntimeEnvironment.getApplication().getString(R.string.profile_select_experience_none))
        editor.findViewById<View>(R.id.writing_output_submit).performClick()

        // The wait is on the new title because the article already exists, so a non-empty check
        // would pass too early.
        Launcher.waitFor { outputs.single()["title"] == "New title" }
        // The URL was not touched in the editor and keeps its stored value.
        assertEquals("https://blog.example.com/old", outputs.single()["url"])
        assertEquals(null, outputs.single()["experienceUuid"])
        assertEquals(mapOf("year" to 2025, "month" to 11), outputs.single()["publishTime"])
        Launcher.waitFor { profileShows(screen, "New title") }

        clickText(screen.window.decorView, "New title")
        editor = editor()
        editor.findViewById<View>(R.id.writing_output_delete).performClick()
        Launcher.waitFor { outputs.isEmpty() }
        Launcher.waitFor { !profileShows(screen, "New title") }
        assertFalse(profileShows(screen, "New title"))
    }

    @Test
    fun anArticleNeedsItsMonthAndAnArticleTheServerRefusesKeepsTheEditorOpen() {
        val screen = openProfile()
        val editor = openNewArticle(screen)
        typeInto(editor, R.id.writing_output_url, "https://blog.example.com/untitled")
        // Even with a URL typed in, submit stays disabled until a publish month is chosen.
        assertFalse(editor.findViewById<View>(R.id.writing_output_submit).isEnabled)

        pickMonth(editor, R.id.writing_output_publish_time, 2026, 1)
        assertTrue(editor.findViewById<View>(R.id.writing_output_submit).isEnabled)
        editor.findViewById<View>(R.id.writing_output_submit).performClick()
        // After the month is set, submitting this untitled article brings the generic error toast.
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        // The writing output edit dialog stays the current destination and nothing is stored.
        assertEquals(R.id.profile_writing_output_edit_dialog, screen.navController.controller.currentDestination?.id)
        assertTrue(outputs.isEmpty())
    }
}
