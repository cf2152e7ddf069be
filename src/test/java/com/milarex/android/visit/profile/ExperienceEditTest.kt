package com.milarex.android.visit.profile

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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

/** The work experiences and educations of the own profile: added from the profile tab, edited and deleted from their row. */
@RunWith(RobolectricTestRunner::class)
class ExperienceEditTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val jobs get() = server.state.workingHistories[1001L].orEmpty()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
    }

    @After
    fun stopServer() = server.stop()

    /** Taps the profile tab's row showing [text], and waits for the editor's form. */
    private fun openEditor(screen: MainActivity, text: String): View {
        Launcher.waitFor { profileShows(screen, text) }
        clickText(screen.window.decorView, text)
        Launcher.waitFor { screen.findViewById<TextView>(R.id.experience_start)?.text?.isNotEmpty() == true }
        return screen.findViewById<View>(R.id.experience_save).parent as View
    }

    @Test
    fun aJobAddedFromTheProfileTabIsSavedAndShownThere() {
        val screen = openProfile()
        val editor = openEditor(screen, "Add an experience")
        typeInto(editor, R.id.experience_name, "Kumo Labs")
        typeInto(editor, R.id.experience_position, "Designer")
        pickMonth(editor, R.id.experience_start, 2023, 4)
        // The end: the job goes on.
        editor.findViewById<View>(R.id.experience_end).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(listOf("2023/04", app.getString(R.string.experience_end_present)),
            listOf(R.id.experience_start, R.id.experience_end).map { editor.findViewById<TextView>(it).text.toString() })
        editor.findViewById<View>(R.id.experience_save).performClick()

        Launcher.waitFor { jobs.isNotEmpty() }
        val saved = jobs.single()
        assertEquals(listOf("Kumo Labs", "Designer", "2023-04", "FULL_TIME", "true"),
            listOf(saved["company_name"], saved["position"], saved["started_at"], saved["employment_type"], saved["is_current"]))
        Launcher.waitFor { profileShows(screen, "Designer, Kumo Labs") }
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun aJobTappedOnTheProfileTabIsEditedThenDeleted() {
        server.state.workingHistories[1001L] = mutableListOf(mapOf("company_name" to "Acme", "position" to "Engineer", "description" to "Builds things"))
        val screen = openProfile()
        var editor = openEditor(screen, "Engineer, Acme")
        assertEquals("Acme", editor.findViewById<EditText>(R.id.experience_name).text.toString())
        typeInto(editor, R.id.experience_position, "Lead engineer")
        editor.findViewById<View>(R.id.experience_save).performClick()

        Launcher.waitFor { jobs.single()["position"] == "Lead engineer" }
        assertEquals("Acme", jobs.single()["company_name"])
        editor = openEditor(screen, "Lead engineer, Acme")
        editor.findViewById<View>(R.id.experience_delete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launcher.waitFor { jobs.isEmpty() }
        Launcher.waitFor { screen.findViewById<View>(R.id.profile_tab_list) != null }
        assertFalse(profileShows(screen, "Lead engineer, Acme"))
    }

    @Test
    fun anEducationAddedFromItsPlaceholderIsSavedAndShown() {
        val screen = openProfile()
        val editor = openEditor(screen, app.getString(R.string.profile_tab_education_placeholder))
        typeInto(editor, R.id.experience_name, "Kita University")
        typeInto(editor, R.id.experience_position, "Physics")
        assertEquals(View.GONE, editor.findViewById<View>(R.id.experience_employment_type).visibility)
        editor.findViewById<View>(R.id.experience_save).performClick()

        Launcher.waitFor { server.state.academicRecords[1001L].orEmpty().isNotEmpty() }
        val saved = server.state.academicRecords.getValue(1001L).single()
        assertEquals(listOf("Kita University", "Physics"), listOf(saved["school_name"], saved["major"]))
        Launcher.waitFor { profileShows(screen, "Kita University") }
        assertTrue(profileShows(screen, "Kita University"))
    }

    @Test
    fun aJobWithoutAPositionIsRefusedAndTheEditorStaysOpen() {
        val screen = openProfile()
        val editor = openEditor(screen, "Add an experience")
        typeInto(editor, R.id.experience_name, "Kumo Labs")
        editor.findViewById<View>(R.id.experience_save).performClick()
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.experience_edit_fragment, screen.navController.controller.currentDestination?.id)
        assertTrue(jobs.isEmpty())
    }
}
