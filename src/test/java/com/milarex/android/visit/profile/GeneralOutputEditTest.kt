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

/** The general outputs (other work) of the own profile: added from a card placeholder, edited and deleted from their card. */
@RunWith(RobolectricTestRunner::class)
class GeneralOutputEditTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val outputs get() = server.state.generalOutputs[1001L].orEmpty()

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
        idle()
    }

    /** Whether the profile tab shows [text] at one of its rows, scrolling through them (a row left in view shows it). */
    private fun profileShows(screen: MainActivity, text: String): Boolean {
        val list = screen.findViewById<RecyclerView>(R.id.profile_tab_list)
        return (0 until list.adapter!!.itemCount).any {
            list.scrollToPosition(it)
            idle()
            views(screen.window.decorView).any { view -> (view as? TextView)?.text?.toString() == text }
        }
    }

    /** The editor's dialog once its form has loaded (the experience picker shows a choice). */
    private fun editor(): View {
        Launcher.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.general_output_experience)?.text?.isNotEmpty() == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun type(editor: View, id: Int, text: String) {
        editor.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun pickMonth(editor: View, field: Int, year: Int, month: Int) {
        editor.findViewById<View>(field).performClick()
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun openNewGeneralOutput(screen: MainActivity): View {
        val addCard = app.getString(R.string.profile_tab_add_card)
        Launcher.waitFor { profileShows(screen, addCard) }
        click(screen.window.decorView, addCard)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        idle()
        return editor()
    }

    @Test
    fun otherWorkAddedFromTheCardPlaceholderIsSavedLinkedToTheJobAndShownOnTheProfile() {
        val screen = openProfile()
        val editor = openNewGeneralOutput(screen)
        assertEquals("Acme / Engineer", editor.findViewById<TextView>(R.id.general_output_experience).text.toString())
        type(editor, R.id.general_output_title, "Conference talk")
        type(editor, R.id.general_output_description, "On releases")
        type(editor, R.id.general_output_url, "https://talks.example.com/releases")
        pickMonth(editor, R.id.general_output_start, 2025, 6)
        assertEquals("2025/06", editor.findViewById<TextView>(R.id.general_output_start).text.toString())
        editor.findViewById<View>(R.id.general_output_submit).performClick()

        Launcher.waitFor { outputs.isNotEmpty() }
        val saved = outputs.single()
        assertEquals(listOf("Conference talk", "On releases", "https://talks.example.com/releases", "working-history-1001-0"),
            listOf(saved["title"], saved["description"], saved["url"], saved["experienceUuid"]))
        assertEquals(mapOf("year" to 2025, "month" to 6), (saved["duration"] as Map<*, *>)["start"])
        Launcher.waitFor { profileShows(screen, "Conference talk") }
        assertTrue(profileShows(screen, "Conference talk"))
    }

    @Test
    fun otherWorkTappedOnTheProfileIsEditedThenDeleted() {
        server.state.generalOutputs[1001L] = mutableListOf(
            mapOf("uuid" to "general-output-1", "experienceUuid" to null, "title" to "Old talk", "description" to "About it", "url" to "https://talks.example.com/old",
                "duration" to mapOf("start" to mapOf("year" to 2024, "month" to 2), "end" to null), "privacyStatus" to "EVERYONE"),
        )
        val screen = openProfile()
        Launcher.waitFor { profileShows(screen, "Old talk") }
        click(screen.window.decorView, "Old talk")
        var editor = editor()
        assertEquals("Old talk", editor.findViewById<EditText>(R.id.general_output_title).text.toString())
        assertEquals("https://talks.example.com/old", editor.findViewById<EditText>(R.id.general_output_url).text.toString())
        type(editor, R.id.general_output_title, "New talk")
        pickMonth(editor, R.id.general_output_end, 2024, 8)
        editor.findViewById<View>(R.id.general_output_submit).performClick()

        Launcher.waitFor { outputs.single()["title"] == "New talk" }
        assertEquals(mapOf("year" to 2024, "month" to 8), (outputs.single()["duration"] as Map<*, *>)["end"])
        assertEquals("https://talks.example.com/old", outputs.single()["url"])
        Launcher.waitFor { profileShows(screen, "New talk") }

        click(screen.window.decorView, "New talk")
        editor = editor()
        editor.findViewById<View>(R.id.general_output_delete).performClick()
        Launcher.waitFor { outputs.isEmpty() }
        Launcher.waitFor { !profileShows(screen, "New talk") }
        assertFalse(profileShows(screen, "New talk"))
    }

    @Test
    fun otherWorkWithoutATitleIsRefusedAndTheEditorStaysOpen() {
        val screen = openProfile()
        val editor = openNewGeneralOutput(screen)
        type(editor, R.id.general_output_url, "https://talks.example.com/untitled")
        editor.findViewById<View>(R.id.general_output_submit).performClick()
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.profile_general_output_edit_dialog, screen.navController.controller.currentDestination?.id)
        assertTrue(outputs.isEmpty())
    }
}
