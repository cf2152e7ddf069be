/*
 * Robolectric tests that drive the own profile's gallery editor against a fresh LocalServer for
 * each test, then check both the server's recorded state and what the profile screen shows. Setup
 * signs in and seeds one working history for user 1001, and teardown settles Launcher before
 * stopping the server. Adding an image is the longest path: the photo dialog, a hand-answered
 * content pick, a separately built crop activity, and its result relayed back to the main screen.
 * Saves are checked through server.state, not the UI alone.
 */
package com.milarex.android.visit.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import com.milarex.android.visit.ui.main.MainActivity
import java.io.File
import localserver.LocalServer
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
import org.robolectric.shadows.ShadowToast
import start.Launcher
import start.Launcher.views

/** The visual outputs (image galleries) of the own profile: added from a card placeholder with an uploaded image, edited and deleted from their card. */
@RunWith(RobolectricTestRunner::class)
class VisualOutputEditTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read afresh on every access, and empty before any save because of orEmpty, so waits on
     * isNotEmpty or isEmpty can poll it.
     */
    private val outputs get() = server.state.mitaZas[1001L].orEmpty()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
        // The add test expects the saved gallery to carry experienceUuid working-history-1001-0,
        // and this single seeded job is the only one the editor can link to.
        server.state.workingHistories[1001L] = mutableListOf(mapOf("company_name" to "Acme", "position" to "Engineer", "description" to "Builds things"))
    }

    @After
    fun stopServer() {
        // Order matters here: settle is called while the server is still running, and only then is
        // the server stopped.
        Launcher.settle()
        server.stop()
    }

    private fun editor() = outputEditor(R.id.output_experience_dropdown)

    private fun openNewVisualOutput(screen: MainActivity): View {
        // Card index 1 opens the gallery placeholder, where WritingOutputEditTest passes 0 for
        // articles; the editor is then found through its job dropdown id.
        openNewCard(screen, 1)
        return editor()
    }

    /** Picks an image from the library through the editor's photo dialog and crops it. */
    private fun pickImage(screen: MainActivity, editor: View) {
        editor.findViewById<View>(R.id.output_edit_icon).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.choose_image_layout).performClick()
        // Robolectric runs no picker, so the test finds the recorded ACTION_GET_CONTENT launch and
        // answers it itself two lines below.
        val choose = Launcher.startedForResult { it.action == Intent.ACTION_GET_CONTENT }
        val picked = File(app.cacheDir, "gallery.png")
        // A real 60x60 PNG is written so the app has bytes to read, and the tests later check that
        // the uploaded bytes are not empty.
        picked.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is delivered against the same intent the screen started, so it reaches the
        // handler that made the request.
        shadowOf(screen).receiveResult(choose.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        val crop = Launcher.startedForResult { it.component?.className == ProfileCropImageActivity::class.java.name }
        // The crop screen must be asked for a square 1:1 aspect ratio.
        assertEquals(ProfileCropImageActivity.AspectRatio(1, 1), crop.intent.getParcelableExtra<ProfileCropImageActivity.AspectRatio>("BUNDLE_KEY_ASPECT_RATIO"))
        // The crop activity is not started automatically, so it is built from the captured intent
        // and made visible so its views are laid out.
        val cropper = Robolectric.buildActivity(ProfileCropImageActivity::class.java, crop.intent).setup().visible().get()
        val shown = views(cropper.findViewById(R.id.crop_image_view)).filterIsInstance<android.widget.ImageView>()
        // Submitting waits until some ImageView under the crop view has a drawable, which means
        // the picked file has been decoded.
        Launcher.waitFor { shown.any { it.drawable != null } }
        cropper.findViewById<View>(R.id.submit_button).performClick()
        Launcher.waitFor { cropper.isFinishing }
        // The cropper's own result intent is relayed back as the answer to the crop request.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        idle()
    }

    @Test
    fun aVisualOutputAddedWithAnUploadedImageIsSavedLinkedToTheJobAndShownOnTheProfile() {
        val screen = openProfile()
        val editor = openNewVisualOutput(screen)
        editor.findViewById<EditText>(R.id.output_title_or_start_input).setText("Sketches")
        pickImage(screen, editor)
        val list = editor.findViewById<RecyclerView>(R.id.mitaza_image_list)
        Launcher.waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        // Year 2025 and month 4 are shown as "2025/04", with the month zero-padded.
        pickMonth(editor, R.id.output_start_or_value_input, 2025, 4)
        assertEquals("2025/04", editor.findViewById<EditText>(R.id.output_start_or_value_input).text.toString())
        editor.findViewById<View>(R.id.submit_button).performClick()

        Launcher.waitFor { outputs.isNotEmpty() }
        val saved = outputs.single()
        assertEquals(listOf("Sketches", "working-history-1001-0"), listOf(saved["title"], saved["experienceUuid"]))
        assertEquals(mapOf("year" to 2025, "month" to 4), (saved["duration"] as Map<*, *>)["start"])
        // The last path segment of imageUrl is the key into server.state.uploads; for example,
        // server.url + "/uploads/old" gives "old".
        val image = (saved["items"] as List<Map<*, *>>).single()["imageUrl"] as String
        assertTrue(server.state.uploads.getValue(image.substringAfterLast('/')).bytes!!.isNotEmpty())
        Launcher.waitFor { profileShows(screen, "Sketches") }
        assertTrue(profileShows(screen, "Sketches"))
    }

    @Test
    fun aVisualOutputTappedOnTheProfileIsEditedWithItsImageReplacedThenDeleted() {
        // The seeded gallery has no linked job, a start of 2024/2 and one stored image item.
        server.state.mitaZas[1001L] = mutableListOf(
            mapOf("uuid" to "mita-za-1", "experienceUuid" to null, "title" to "Old sketches", "description" to "", "url" to "",
                "duration" to mapOf("start" to mapOf("year" to 2024, "month" to 2), "end" to null), "privacyStatus" to "EVERYONE",
                "items" to listOf(mapOf("id" to "mita-za-item-1", "imageUrl" to server.url + "/uploads/old", "visualType" to "IMAGE"))),
        )
        val screen = openProfile()
        Launcher.waitFor { profileShows(screen, "Old sketches") }
        clickText(screen.window.decorView, "Old sketches")
        var editor = editor()
        assertEquals("Old sketches", editor.findViewById<EditText>(R.id.output_title_or_start_input).text.toString())
        editor.findViewById<EditText>(R.id.output_title_or_start_input).setText("New sketches")
        pickMonth(editor, R.id.output_end_or_number_input, 2024, 9)
        // A new image is added and the saved one removed.
        pickImage(screen, editor)
        val list = editor.findViewById<RecyclerView>(R.id.mitaza_image_list)
        // Two rows means the stored image plus the newly picked one.
        Launcher.waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Clicking the first clickable view in row 0 removes the stored image, and the later byte
        // check confirms that the remaining item is the new upload.
        views(list.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        idle()
        Launcher.waitFor { list.adapter?.itemCount == 1 }
        editor.findViewById<View>(R.id.submit_button).performClick()

        // The wait is on the title because the list is already non-empty, so a non-empty check
        // would pass before the update.
        Launcher.waitFor { outputs.single()["title"] == "New sketches" }
        assertEquals(mapOf("year" to 2024, "month" to 9), (outputs.single()["duration"] as Map<*, *>)["end"])
        val image = (outputs.single()["items"] as List<Map<*, *>>).single()["imageUrl"] as String
        assertTrue(server.state.uploads.getValue(image.substringAfterLast('/')).bytes!!.isNotEmpty())
        Launcher.waitFor { profileShows(screen, "New sketches") }

        clickText(screen.window.decorView, "New sketches")
        editor = editor()
        editor.findViewById<View>(R.id.mita_za_delete).performClick()
        Launcher.waitFor { outputs.isEmpty() }
        Launcher.waitFor { !profileShows(screen, "New sketches") }
        assertFalse(profileShows(screen, "New sketches"))
    }

    @Test
    fun aVisualOutputWithoutAnImageIsRefusedAndTheEditorStaysOpen() {
        val screen = openProfile()
        val editor = openNewVisualOutput(screen)
        editor.findViewById<EditText>(R.id.output_title_or_start_input).setText("No images")
        editor.findViewById<View>(R.id.submit_button).performClick()
        // With no image, submitting gives the generic unknown-error toast instead of a save.
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        // The gallery edit dialog is still the current destination, so the editor stayed open.
        assertEquals(R.id.profile_mitaza_edit_dialog, screen.navController.controller.currentDestination?.id)
        assertTrue(outputs.isEmpty())
    }
}
