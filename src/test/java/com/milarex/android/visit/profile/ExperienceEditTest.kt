/*
 * Robolectric tests for adding, editing and deleting the own profile's jobs and schools through
 * one editor screen opened from the profile tab. A test taps a row's text through openEditor,
 * fills the form, taps save, then waits until server.state shows the record and the profile tab
 * shows the new row. Saved records are maps of strings: a month picked as 2023/04 on screen is
 * stored as "2023-04", and flags such as is_current are stored as "true". The same editor handles
 * both kinds. Its name field takes server suggestions, and switching the kind keeps or clears
 * fields depending on whether a name has been typed.
 */
package com.milarex.android.visit.profile

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.util.ReflectionHelpers
import start.Launcher

/** The work experiences and educations of the own profile: added from the profile tab, edited and deleted from their row. */
@RunWith(RobolectricTestRunner::class)
class ExperienceEditTest {
    private lateinit var server: LocalServer
    /**
     * The application context, used to read string resources for comparison.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Account 1001's stored jobs, read again on every access; an empty list if the account has
     * none.
     */
    private val jobs get() = server.state.workingHistories[1001L].orEmpty()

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

    /** Taps the profile tab's row showing [text], and waits for the editor's form. */
    private fun openEditor(screen: MainActivity, text: String): View {
        // Waits for the row to appear on the profile tab before tapping it by text.
        Launcher.waitFor { profileShows(screen, text) }
        clickText(screen.window.decorView, text)
        // The start field shows a date or its hint, so non-empty text marks the form as bound, for
        // new entries too.
        Launcher.waitFor { screen.findViewById<TextView>(R.id.experience_start)?.text?.isNotEmpty() == true }
        // The save button's parent is used as the form root, so later findViewById calls stay
        // inside the editor.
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
        // employment_type is never set by the test, so FULL_TIME is what the editor sends by
        // default.
        assertEquals(listOf("Kumo Labs", "Designer", "2023-04", "FULL_TIME", "true"),
            listOf(saved["company_name"], saved["position"], saved["started_at"], saved["employment_type"], saved["is_current"]))
        Launcher.waitFor { profileShows(screen, "Designer, Kumo Labs") }
        // After saving, navigation returns to the profile tab's destination.
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun aJobTappedOnTheProfileTabIsEditedThenDeleted() {
        // The seeded job has an end date and PART_TIME, and no is_current key.
        server.state.workingHistories[1001L] = mutableListOf(mapOf("company_name" to "Acme", "position" to "Engineer", "description" to "Builds things",
            "started_at" to "2020-04", "ended_at" to "2022-03", "employment_type" to "PART_TIME"))
        val screen = openProfile()
        var editor = openEditor(screen, "Engineer, Acme")
        assertEquals(listOf("Acme", "2020/04", "2022/03"),
            listOf(R.id.experience_name, R.id.experience_start, R.id.experience_end).map { editor.findViewById<TextView>(it).text.toString() })
        typeInto(editor, R.id.experience_position, "Lead engineer")
        editor.findViewById<View>(R.id.experience_save).performClick()

        // Waits for the change to reach the server; the rows are matched as strings.
        Launcher.waitFor { jobs.single()["position"] == "Lead engineer" }
        // What the editor did not touch is sent back as it was.
        assertEquals(listOf("Acme", "2020-04", "2022-03", "PART_TIME"), listOf("company_name", "started_at", "ended_at", "employment_type").map { jobs.single()[it] })
        // The row reads "position, company", so its text now carries the new position.
        editor = openEditor(screen, "Lead engineer, Acme")
        editor.findViewById<View>(R.id.experience_delete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launcher.waitFor { jobs.isEmpty() }
        // Waits for the profile tab list to come back before checking that the row is gone.
        Launcher.waitFor { screen.findViewById<View>(R.id.profile_tab_list) != null }
        assertFalse(profileShows(screen, "Lead engineer, Acme"))
    }

    @Test
    fun anEducationAddedFromItsPlaceholderIsSavedAndShown() {
        val screen = openProfile()
        val editor = openEditor(screen, app.getString(R.string.profile_tab_education_placeholder))
        typeInto(editor, R.id.experience_name, "Kita University")
        typeInto(editor, R.id.experience_position, "Physics")
        // The employment type field is hidden for schools.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.experience_employment_type).visibility)
        editor.findViewById<View>(R.id.experience_save).performClick()

        Launcher.waitFor { server.state.academicRecords[1001L].orEmpty().isNotEmpty() }
        // For a school, the name field is saved as school_name and the position field as major.
        val saved = server.state.academicRecords.getValue(1001L).single()
        assertEquals(listOf("Kita University", "Physics"), listOf(saved["school_name"], saved["major"]))
        Launcher.waitFor { profileShows(screen, "Kita University") }
        assertTrue(profileShows(screen, "Kita University"))
    }

    /** Types [text] as the name, waits for the server's suggestions, checks the first row shows [suggested] and picks it. */
    private fun pickSuggestion(editor: View, text: String, suggested: String, rowText: Int) {
        val name = editor.findViewById<AutoCompleteTextView>(R.id.experience_name)
        typeInto(editor, R.id.experience_name, text)
        // Each poll calls idle and then checks the count, so the wait ends once the suggestions
        // have reached the adapter.
        Launcher.waitFor { idle(); name.adapter.count > 0 }
        name.showDropDown()
        idle()
        // The suggestion list lives in AutoCompleteTextView's private mPopup, read by reflection.
        // Child 0 is the first row shown.
        val list = ReflectionHelpers.getField<ListPopupWindow>(name, "mPopup").listView!!
        assertEquals(suggested, list.getChildAt(0).findViewById<TextView>(rowText).text.toString())
        name.listSelection = 0
        // Selecting row 0 and then completing puts that suggestion's text into the field, as with
        // a tap on the row.
        name.performCompletion()
        idle()
        assertEquals(suggested, name.text.toString())
    }

    @Test
    fun aSuggestedCompanyOrSchoolIsPickedAndSavedWithItsId() {
        val screen = openProfile()
        var editor = openEditor(screen, "Add an experience")
        pickSuggestion(editor, "mila", "Milarex Labs", R.id.company_suggestion_name)
        typeInto(editor, R.id.experience_position, "Engineer")
        editor.findViewById<View>(R.id.experience_save).performClick()
        Launcher.waitFor { jobs.isNotEmpty() }
        // The picked suggestion's id is saved as a string next to the name.
        assertEquals(listOf("Milarex Labs", "501"), listOf(jobs.single()["company_name"], jobs.single()["autocompletion_result_id"]))

        editor = openEditor(screen, app.getString(R.string.profile_tab_education_placeholder))
        pickSuggestion(editor, "aozora", "Aozora University", R.id.school_suggestion_name)
        typeInto(editor, R.id.experience_position, "Law")
        editor.findViewById<View>(R.id.experience_save).performClick()
        Launcher.waitFor { server.state.academicRecords[1001L].orEmpty().isNotEmpty() }
        val school = server.state.academicRecords.getValue(1001L).single()
        assertEquals(listOf("Aozora University", "2"), listOf(school["school_name"], school["autocompletion_result_id"]))
    }

    @Test
    fun aNewEntrySwitchedToTheOtherKindKeepsItsFieldsOnlyWhileUnnamed() {
        val screen = openProfile()
        val editor = openEditor(screen, "Add an experience")
        val texts = { listOf(R.id.experience_name, R.id.experience_position, R.id.experience_start).map { editor.findViewById<TextView>(it).text.toString() } }
        typeInto(editor, R.id.experience_position, "Physics")
        pickMonth(editor, R.id.experience_start, 2019, 4)
        // The form starts as a job. Its name is still empty when the kind is switched here.
        editor.findViewById<View>(R.id.experience_switch_kind).performClick()
        idle()
        // Unnamed, the switch keeps position and start and only relabels the name.
        assertEquals(listOf("", "Physics", "2019/04"), texts())
        // The EditText sits in an inner frame of its TextInputLayout, so the hint is read from the
        // grandparent.
        assertEquals(app.getString(R.string.experience_school_hint), (editor.findViewById<View>(R.id.experience_name).parent.parent as TextInputLayout).hint)

        typeInto(editor, R.id.experience_name, "Kita University")
        editor.findViewById<View>(R.id.experience_switch_kind).performClick()
        idle()
        // Once a name is typed, switching back keeps the name but clears position and start, and
        // the start shows its hint again.
        assertEquals(listOf("Kita University", "", app.getString(R.string.experience_start_hint)), texts())
        // A visible employment type shows the form is back to a job.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.experience_employment_type).visibility)
    }

    @Test
    fun aJobWithoutAPositionIsRefusedAndTheEditorStaysOpen() {
        val screen = openProfile()
        val editor = openEditor(screen, "Add an experience")
        typeInto(editor, R.id.experience_name, "Kumo Labs")
        editor.findViewById<View>(R.id.experience_save).performClick()
        // Without a position, saving gives a toast instead of a request; the editor stays open and
        // no job is stored.
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.experience_edit_fragment, screen.navController.controller.currentDestination?.id)
        assertTrue(jobs.isEmpty())
    }
}
