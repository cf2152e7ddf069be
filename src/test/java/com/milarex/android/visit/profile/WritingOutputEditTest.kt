package com.milarex.android.visit.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Launcher
import start.Launcher.views

/** The writing outputs (articles) of the own profile: added from a card placeholder, edited and deleted from their card. */
@RunWith(RobolectricTestRunner::class)
class WritingOutputEditTest {
    private lateinit var server: LocalServer
    private val outputs get() = server.state.writingOutputs[1001L].orEmpty()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        server.state.workingHistories[1001L] = mutableListOf(mapOf("company_name" to "Acme", "position" to "Engineer", "description" to "Builds things"))
    }

    @After
    fun stopServer() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(root: View, text: String) {
        var view: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(root: View, text: String) = views(root).any { (it as? TextView)?.text?.toString() == text }

    /** Whether the profile tab shows [text] at one of its rows, scrolling through them (a row left in view shows it). */
    private fun profileShows(screen: MainActivity, text: String): Boolean {
        val list = screen.findViewById<RecyclerView>(R.id.profile_tab_list)
        return (0 until list.adapter!!.itemCount).any {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            shows(screen.window.decorView, text)
        }
    }

    private fun type(editor: View, id: Int, text: String) {
        editor.findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickPublishTime(editor: View, year: Int, month: Int) {
        editor.findViewById<View>(R.id.writing_output_publish_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The editor's dialog, once its form has loaded (the experience picker shows a choice). */
    private fun editor(): View {
        Launcher.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.writing_output_experience)?.text?.isNotEmpty() == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Opens the editor of a new article through the card placeholder after the job, then the card kinds. */
    private fun openNewArticle(screen: MainActivity): View {
        val addCard = RuntimeEnvironment.getApplication().getString(R.string.profile_tab_add_card)
        Launcher.waitFor { profileShows(screen, addCard) }
        click(screen.window.decorView, addCard)
        val kinds = ShadowDialog.getLatestDialog() as AlertDialog
        kinds.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return editor()
    }

    @Test
    fun anArticleAddedFromTheCardPlaceholderIsSavedLinkedToTheJobAndShownOnTheProfile() {
        val screen = openProfile()
        val editor = openNewArticle(screen)
        assertEquals("Acme / Engineer", editor.findViewById<TextView>(R.id.writing_output_experience).text.toString())
        type(editor, R.id.writing_output_publisher, "How we ship")
        type(editor, R.id.writing_output_url, "https://blog.example.com/ship")
        type(editor, R.id.writing_output_description, "Notes on releases")
        pickPublishTime(editor, 2026, 5)
        assertEquals("2026/05", editor.findViewById<TextView>(R.id.writing_output_publish_time).text.toString())
        editor.findViewById<View>(R.id.writing_output_submit).performClick()

        Launcher.waitFor { outputs.isNotEmpty() }
        val saved = outputs.single()
        assertEquals(listOf("How we ship", "Notes on releases", "https://blog.example.com/ship", "working-history-1001-0", "EVERYONE"),
            listOf(saved["title"], saved["description"], saved["url"], saved["experienceUuid"], saved["privacyStatus"]))
        assertEquals(mapOf("year" to 2026, "month" to 5), saved["publishTime"])
        Launcher.waitFor { profileShows(screen, "How we ship") }
        assertTrue(profileShows(screen, "How we ship"))
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun anArticleTappedOnTheProfileIsEditedAndUnlinkedFromItsJobThenDeleted() {
        server.state.writingOutputs[1001L] = mutableListOf(
            mapOf("uuid" to "writing-output-1", "experienceUuid" to "working-history-1001-0", "title" to "Old title", "description" to "About it",
                "url" to "https://blog.example.com/old", "publishTime" to mapOf("year" to 2025, "month" to 3), "privacyStatus" to "EVERYONE"),
        )
        val screen = openProfile()
        Launcher.waitFor { profileShows(screen, "Old title") }
        click(screen.window.decorView, "Old title")
        var editor = editor()
        assertEquals("Old title", editor.findViewById<EditText>(R.id.writing_output_publisher).text.toString())
        assertEquals("2025/03", editor.findViewById<TextView>(R.id.writing_output_publish_time).text.toString())
        type(editor, R.id.writing_output_publisher, "New title")
        pickPublishTime(editor, 2025, 11)
        // The job it is linked to is unlinked in the list of jobs.
        assertEquals("Acme / Engineer", editor.findViewById<TextView>(R.id.writing_output_experience).text.toString())
        editor.findViewById<View>(R.id.writing_output_experience).performClick()
        idle()
        click(ShadowDialog.getLatestDialog().window!!.decorView, RuntimeEnvironment.getApplication().getString(R.string.profile_select_experience_none))
        editor.findViewById<View>(R.id.writing_output_submit).performClick()

        Launcher.waitFor { outputs.single()["title"] == "New title" }
        assertEquals("https://blog.example.com/old", outputs.single()["url"])
        assertEquals(null, outputs.single()["experienceUuid"])
        assertEquals(mapOf("year" to 2025, "month" to 11), outputs.single()["publishTime"])
        Launcher.waitFor { profileShows(screen, "New title") }

        click(screen.window.decorView, "New title")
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
        type(editor, R.id.writing_output_url, "https://blog.example.com/untitled")
        assertFalse(editor.findViewById<View>(R.id.writing_output_submit).isEnabled)

        pickPublishTime(editor, 2026, 1)
        assertTrue(editor.findViewById<View>(R.id.writing_output_submit).isEnabled)
        editor.findViewById<View>(R.id.writing_output_submit).performClick()
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.profile_writing_output_edit_dialog, screen.navController.controller.currentDestination?.id)
        assertTrue(outputs.isEmpty())
    }
}
