/*
 * Drives a numeric result card through its whole life against a local server: the card is added
 * from the placeholder, saved with a unit, reopened from its card, changed, and then removed. Each
 * step is checked in the server's stored list for profile 1001 and, where it shows, on screen.
 * signIn starts a fresh server for each test, and stopServer settles the app before stopping it,
 * so no state carries over from one test to the next.
 */
package com.milarex.android.visit.profile

import android.view.View
import android.widget.EditText
import com.milarex.android.visit.R
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import start.Launcher

/** The results in numbers (number outputs) of the own profile: added from a card placeholder, edited and deleted from their card. */
@RunWith(RobolectricTestRunner::class)
class NumberOutputEditTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew on each access, so it always reflects the server's current list. orEmpty turns a
     * missing entry into an empty list, which is what the final deletion wait relies on.
     */
    private val outputs get() = server.state.numberOutputs[1001L].orEmpty()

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

    /** The editor, once its form has loaded (its unit shows). */
    private fun editor() = outputEditor(R.id.number_output_unit_text)

    @Test
    fun aResultInNumbersAddedWithItsUnitIsSavedShownOnTheProfileThenEditedAndDeletedFromItsCard() {
        val screen = openProfile()
        // Index 3 is the result-in-numbers kind. The placeholder passed is the number-output one,
        // not the default add-card text.
        openNewCard(screen, 3, app.getString(R.string.profile_tab_add_number_output))
        var editor = editor()
        // The editor closes once its change is saved; its card is tapped after that.
        var dialog = ShadowDialog.getLatestDialog()
        typeInto(editor, R.id.output_title_or_start_input, "Monthly users")
        typeInto(editor, R.id.number_output_figure_input, "40")
        editor.findViewById<View>(R.id.number_output_unit_text).performClick()
        idle()
        // The unit picker is its own dialog, so the latest dialog here is that picker and not the
        // editor. Picking percent is stored as PERCENT, as the assertion below checks.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.number_output_unit_percent))
        editor.findViewById<View>(R.id.submit_button).performClick()

        // Waits for both conditions: the server holds the output, and the editor has closed. Only
        // then can the card tap below reach the profile rather than the old dialog.
        Launcher.waitFor { outputs.isNotEmpty() && !dialog.isShowing }
        assertEquals(listOf("Monthly users", "40", "PERCENT"), outputs.single().let { listOf(it["title"], it["figure"], it["unit"]) })
        Launcher.waitFor { profileShows(screen, "Monthly users") }
        clickText(screen.window.decorView, "Monthly users")
        // A latest dialog that is not the same object as the closed editor means the card's editor
        // has opened.
        Launcher.waitFor { ShadowDialog.getLatestDialog() !== dialog }
        editor = editor()
        dialog = ShadowDialog.getLatestDialog()
        // The reopened editor is filled from the saved output, so its figure reads 40 before it is
        // replaced with 55.
        assertEquals("40", editor.findViewById<EditText>(R.id.number_output_figure_input).text.toString())
        typeInto(editor, R.id.number_output_figure_input, "55")
        editor.findViewById<View>(R.id.submit_button).performClick()
        Launcher.waitFor { outputs.single()["figure"] == "55" && !dialog.isShowing }
        // Only the figure was changed, so the unit from the first save must survive the edit.
        assertEquals("PERCENT", outputs.single()["unit"])

        Launcher.waitFor { profileShows(screen, "Monthly users") }
        clickText(screen.window.decorView, "Monthly users")
        Launcher.waitFor { ShadowDialog.getLatestDialog() !== dialog }
        // In a saved card's editor this icon deletes the output. The test then waits for the
        // server's list to become empty.
        editor().findViewById<View>(R.id.output_edit_icon).performClick()
        Launcher.waitFor { outputs.isEmpty() }
        assertTrue(outputs.isEmpty())
    }
}
