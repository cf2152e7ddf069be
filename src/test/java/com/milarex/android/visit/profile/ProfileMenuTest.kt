/*
 * Exercises the own profile's toolbar actions and the editors its update menu opens, running the
 * app under Robolectric against a LocalServer whose state each test seeds or reads. Menu items go
 * through tap, which waits until the toolbar holds the item. openUpdateRow goes through the update
 * menu's list, scrolling when a row is not laid out, and click taps the nearest clickable ancestor
 * of a text. Each test acts through the app and then waits on server state or shown text. A fresh
 * server is started for each test, and the default locale is reset afterwards.
 */
package com.milarex.android.visit.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.graphql.schema.PrivacyStatus
import app.profile.linkcollection.ExternalLinkView
import app.ui.sheet.InfoDialog
import com.google.android.material.appbar.MaterialToolbar
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.android.visit.ui.main.MainActivity
import java.io.File
import java.util.Locale
import localserver.LocalServer
import org.junit.After
import profileitems.SelectionRowView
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

/** The own profile screen's toolbar menu: share, report and the more sheet. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = LocalServer.start()
        Launcher.signIn(server)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
        // openBasicInfoEditor switches the default locale to Japan. Restoring US here keeps that
        // switch from reaching later tests in the same process.
        Locale.setDefault(Locale.US)
    }

    /** Taps the menu item [itemId], once the profile is known and its menu is set. */
    private fun tap(screen: MainActivity, itemId: Int) {
        val menu = screen.findViewById<MaterialToolbar>(R.id.toolbar).menu
        // The menu is filled only once the profile is known, so the item can be missing at first.
        // performIdentifierAction on an id that is not in the menu performs nothing.
        Launcher.waitFor { menu.findItem(itemId) != null }
        menu.performIdentifierAction(itemId, 0)
        // Idling the main looper runs what the action posted, such as starting an activity or
        // showing a dialog, before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shareSendsTheProfilePageThroughTheChooser() {
        tap(openProfile(), R.id.share)
        // The share is sent wrapped in a chooser. The real send intent is the chooser's
        // EXTRA_INTENT, whose text is the profile's page under the server's url.
        val chooser = Launcher.started { it.action == Intent.ACTION_CHOOSER }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(server.url + "/users/1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun reportOpensTheReportForm() {
        tap(openProfile(), R.id.report)
        assertEquals(server.url + "/users/1001/report", Launcher.started { it.action == Intent.ACTION_VIEW }.dataString)
    }

    @Test
    fun moreShowsTheSheetWhoseReportRowOpensTheReportForm() {
        tap(openProfile(), R.id.more)
        val sheet = ShadowDialog.getLatestDialog() as InfoDialog
        // The sheet's first child row is read directly; it must be a TextView carrying the report
        // label.
        val row = sheet.findViewById<RecyclerView>(R.id.info_sheet_rows)!!.getChildAt(0) as TextView
        assertEquals("Report this profile", row.text.toString())
        row.performClick()
        assertEquals(server.url + "/users/1001/report", Launcher.started { it.action == Intent.ACTION_VIEW }.dataString)
    }

    private fun click(root: View, text: String) {
        var view: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        // The matched text can sit inside a child that has no listener, so the walk climbs parents
        // until one has a click listener. If no ancestor has one, the cast fails once the walk
        // reaches the view root.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the update-profile menu from the toolbar and taps its row [row]. */
    private fun openUpdateRow(screen: MainActivity, row: String) {
        tap(screen, R.id.profile_update)
        // The update menu's dialog must hold exactly one RecyclerView; single throws if it holds
        // none or several.
        val menu = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().single()
        // Rows that are not laid out are not in the view tree. A row that is not found is brought
        // in by scrolling to the last position, which only reaches rows near the list's end.
        if (views(menu).none { (it as? TextView)?.text == row }) {
            menu.scrollToPosition(menu.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        click(menu, row)
    }

    @Test
    fun theUpdateMenuOpensTheInterestsWhosePickOfThreeOrMoreIsSaved() {
        val screen = openProfile()
        openUpdateRow(screen, "Interests")
        Launcher.waitFor { views(screen.window.decorView).any { (it as? TextView)?.text == "Android" } }

        // Fewer than three interests are not saved.
        listOf("Android", "Design").forEach { click(screen.window.decorView, it) }
        // With only two interests picked, submitting must not reach the server.
        screen.findViewById<View>(R.id.job_willingness_submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // requests records each call as its method and path, so the missing entry shows that no
        // interests post was made.
        assertFalse("POST /api/v1/users/me/interests" in server.state.requests)

        // A third pick meets the minimum of three, and the same submit button now sends the picks.
        click(screen.window.decorView, "Startups")
        screen.findViewById<View>(R.id.job_willingness_submit_button).performClick()

        Launcher.waitFor { server.state.userInterests[1001L] != null }
        // The server stores the three picked interests as ids 1, 2 and 3.
        assertEquals(listOf(1L, 2L, 3L), server.state.userInterests[1001L])
    }

    @Test
    fun theUpdateMenuOpensTheSkillsWhereADeletedSkillIsRemovedOnTheServer() {
        val screen = openProfile()
        openUpdateRow(screen, "Skills")
        val skills = ShadowDialog.getLatestDialog().window!!.decorView
        Launcher.waitFor { views(skills).any { (it as? TextView)?.text == "Kotlin" } }

        // Walks up from the Kotlin text to its enclosing SkillRowView, so the button found below
        // belongs to that row and not to another skill's row.
        val kotlinRow = generateSequence(views(skills).first { (it as? TextView)?.text == "Kotlin" }) { it.parent as? View }
            .first { it is models.SkillRowView }
        // The row must hold exactly one ImageButton, its delete control.
        views(kotlinRow).single { it is android.widget.ImageButton }.performClick()

        Launcher.waitFor { server.state.profiles.getValue(1001L).skills.size == 1 }
        // Only the second skill remains, stored as an id and name pair.
        assertEquals(listOf("skill-2" to "Android"), server.state.profiles.getValue(1001L).skills)
        // The dialog drops the row only after the server change reaches the app, which can trail
        // the server's state, hence a separate wait.
        Launcher.waitFor { views(skills).none { (it as? TextView)?.text == "Kotlin" } }
        assertFalse(views(skills).any { (it as? TextView)?.text == "Kotlin" })
    }

    @Test
    fun theSkillsAddButtonAddsTheTypedSkillOnTheServer() {
        val screen = openProfile()
        openUpdateRow(screen, "Skills")
        val skills = ShadowDialog.getLatestDialog()
        Launcher.waitFor { views(skills.window!!.decorView).any { (it as? TextView)?.text == "Kotlin" } }
        // Add opens a second dialog on top of the skills dialog, so getLatestDialog below returns
        // the add dialog.
        click(skills.window!!.decorView, app.getString(R.string.skills_add))

        val addSkill = ShadowDialog.getLatestDialog()
        addSkill.findViewById<EditText>(R.id.add_skill_edit_text).setText("Jetpack Compose")
        addSkill.findViewById<View>(R.id.add_skill_button).performClick()

        Launcher.waitFor { server.state.profiles.getValue(1001L).skills.size == 3 }
        // The new skill is appended after the two skills the profile started with.
        assertEquals(listOf("Kotlin", "Android", "Jetpack Compose"), server.state.profiles.getValue(1001L).skills.map { it.second })
        // The add dialog closes once the save has gone through.
        Launcher.waitFor { !addSkill.isShowing }
        assertFalse(addSkill.isShowing)
    }

    @Test
    fun theAddSkillDialogSuggestsSkillsOtherUsersHoldMatchingTheTypedTextAndFillsInOneTapped() {
        val screen = openProfile()
        openUpdateRow(screen, "Skills")
        val skills = ShadowDialog.getLatestDialog()
        Launcher.waitFor { views(skills.window!!.decorView).any { (it as? TextView)?.text == "Kotlin" } }
        click(skills.window!!.decorView, app.getString(R.string.skills_add))

        val addSkill = ShadowDialog.getLatestDialog()
        val field = addSkill.findViewById<EditText>(R.id.add_skill_edit_text)
        // Typing gr asks for suggestions, which arrive later; only GraphQL must be offered.
        field.setText("gr")
        // Suggestions are the SelectionRowView rows in the add dialog. Their titles are compared
        // as a list, so both order and count matter.
        fun suggestions() = views(addSkill.window!!.decorView).filterIsInstance<SelectionRowView>().map { it.titleView.text.toString() }
        Launcher.waitFor { suggestions() == listOf("GraphQL") }
        assertEquals(listOf("GraphQL"), suggestions())
        clickText(addSkill.window!!.decorView, "GraphQL")
        // Tapping a suggestion fills the field with its title.
        assertEquals("GraphQL", field.text.toString())
    }

    /** Opens the basic-info editor from the update menu, its names in the Japanese form (name, phonetic, English). */
    private fun openBasicInfoEditor(screen: MainActivity): View {
        // Set before the editor opens, so the form is built for this locale; stopServer sets US
        // back.
        Locale.setDefault(Locale.JAPAN)
        openUpdateRow(screen, "Basic info")
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun theBasicInfoEditorSavesTheTypedNameAndAPickedAndCroppedAvatarAndTheHeaderShowsThem() {
        val screen = openProfile()
        val editor = openBasicInfoEditor(screen)
        // Under this locale, part one takes the family name and part two the given name, as the
        // saved lastName and firstName below show.
        editor.findViewById<EditText>(R.id.name_part_one_edit_text).setText("Yamada")
        editor.findViewById<EditText>(R.id.name_part_two_edit_text).setText("Taro")
        editor.findViewById<EditText>(R.id.phonetic_part_one_edit_text).setText("Yamada-kana")
        editor.findViewById<EditText>(R.id.profile_job_input).setText("Engineer")

        // The avatar: chosen from the images, then cropped.
        editor.findViewById<View>(R.id.profile_avatar_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the avatar opens a source dialog, and its choose-image row starts a content
        // picker for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.choose_image_layout).performClick()
        val choose = Launcher.startedForResult { it.action == Intent.ACTION_GET_CONTENT }
        assertEquals(Intent.ACTION_GET_CONTENT, choose.intent.action)
        val picked = File(app.cacheDir, "picked.png")
        // An 80 by 60 PNG is written to the cache dir, and its file URI is returned below as the
        // picker's result.
        picked.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivering the picker result to the screen makes the app start the crop screen for a
        // result.
        shadowOf(screen).receiveResult(choose.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()
        val crop = Launcher.startedForResult { it.component?.className == ProfileCropImageActivity::class.java.name }
        // Under Robolectric a started activity is only recorded, so the cropper is built from its
        // launch intent, and its result is handed back to the main screen by hand.
        val cropper = Robolectric.buildActivity(ProfileCropImageActivity::class.java, crop.intent).setup().visible().get()
        val shown = views(cropper.findViewById(R.id.crop_image_view)).filterIsInstance<android.widget.ImageView>()
        // Submitting is only meaningful once the image has loaded into the crop view.
        Launcher.waitFor { shown.any { it.drawable != null } }
        cropper.findViewById<View>(R.id.submit_button).performClick()
        // Submitting finishes the cropper with a result intent, which is then delivered to the
        // main screen as the crop result.
        Launcher.waitFor { cropper.isFinishing }
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        // The editor fragment lives in a child fragment manager, one level below the activity's
        // fragments.
        val basicInfo = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProfileBasicInfoEditFragment>().single()
        // The cropped image is uploaded and its url lands in the view model. The url's last
        // segment is the upload's key on the server, whose bytes must not be empty.
        Launcher.waitFor { basicInfo.vm.selectedAvatarUrl.value != null }
        val avatar = basicInfo.vm.selectedAvatarUrl.value!!
        assertTrue(server.state.uploads.getValue(avatar.substringAfterLast('/')).bytes!!.isNotEmpty())

        editor.findViewById<View>(R.id.profile_basic_info_submit).performClick()
        // The name is saved on the account. Waiting on lastName marks the save as done; the other
        // fields are read after that.
        Launcher.waitFor { server.state.accounts[0].lastName == "Yamada" }
        val account = server.state.accounts[0]
        val profile = server.state.profiles.getValue(1001L)
        assertEquals("Taro", account.firstName)
        // Only the first phonetic part was typed, so the second part is stored as null.
        assertEquals("Yamada-kana" to null, profile.namePartsPhonetic)
        assertEquals("Engineer", profile.jobTitle)
        assertEquals(avatar, profile.avatarUrl)
        // The header shows the given name before the family name.
        Launcher.waitFor { screen.findViewById<TextView>(R.id.header_title).text.toString() == "Taro Yamada" }
        assertEquals("Taro Yamada", screen.findViewById<TextView>(R.id.header_title).text.toString())
        // After a successful save, the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aCoverPhotoTakenWithTheCameraIsCroppedAtTheCoverRatio() {
        val screen = openProfile()
        val editor = openBasicInfoEditor(screen)
        editor.findViewById<View>(R.id.profile_cover_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera row starts an image capture with an output URI that the app supplies.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_layout).performClick()
        val camera = Launcher.startedForResult { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The output URI comes from the app's file provider. Its file's folder under camera/ in
        // the cache dir must already exist before the capture writes to it.
        assertEquals("com.milarex.android.visit.fileprovider", output.authority)
        assertTrue(File(app.cacheDir, "camera/" + output.lastPathSegment).parentFile!!.isDirectory)

        // The capture returns no data intent, so the crop below gets the output URI the app
        // supplied itself.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val crop = Launcher.startedForResult { it.component?.className == ProfileCropImageActivity::class.java.name }.intent
        assertEquals(ProfileCropImageActivity::class.java.name, crop.component!!.className)
        assertEquals(output.toString(), crop.getStringExtra("BUNDLE_KEY_IMAGE_URI"))
        // The cover is cropped at 16 by 9, passed to the cropper as an extra next to the image
        // URI.
        assertEquals(ProfileCropImageActivity.AspectRatio(16, 9), crop.getParcelableExtra<ProfileCropImageActivity.AspectRatio>("BUNDLE_KEY_ASPECT_RATIO"))
    }

    @Test
    fun aBlankNameOrARefusedSaveKeepsTheBasicInfoEditorOpen() {
        val screen = openProfile()
        val editor = openBasicInfoEditor(screen)
        val dialog = ShadowDialog.getLatestDialog()
        // Counts the GraphQL posts. Comparing the count with before shows whether a save was sent
        // at all.
        fun sent() = server.state.requests.count { it == "POST /graphql" }
        val before = sent()
        // A name of a single space counts as blank: submit sends nothing and the editor stays
        // open.
        editor.findViewById<EditText>(R.id.name_part_one_edit_text).setText(" ")
        editor.findViewById<View>(R.id.profile_basic_info_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, sent())
        assertTrue(dialog.isShowing)

        editor.findViewById<EditText>(R.id.name_part_one_edit_text).setText("Yamada")
        // failing makes the server refuse matching requests, so this save is sent but refused.
        server.state.failing.add("POST /graphql")
        editor.findViewById<View>(R.id.profile_basic_info_submit).performClick()
        Launcher.waitFor { sent() > before }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        // The stored last name still holds its seeded value.
        assertEquals("Tanaka", server.state.accounts[0].lastName)
    }

    @Test
    fun theLinksEditorSavesTheChangedAddedAndEmptiedLinksAndTheirPrivacyAndTheProfileShowsThem() {
        // A second link is seeded before the screen opens, so the editor loads two saved links
        // plus an empty row.
        server.state.profiles.getValue(1001L).externalLinks.add(mapOf("id" to "link-2", "url" to "https://blog.example.com", "displayLabel" to "Blog"))
        val screen = openProfile()
        openUpdateRow(screen, "Links")
        fun rows() = views(screen.window.decorView).filterIsInstance<ExternalLinkView>()
        Launcher.waitFor { rows().size == 3 }
        // Saved links come first in their stored order, followed by one blank row for adding a
        // link.
        assertEquals(listOf("https://aiko.example.com", "https://blog.example.com", ""), rows().map { it.binding.externalLinkEditText.text.toString() })

        rows()[0].binding.externalLinkEditText.setText("https://aiko.example.org")
        // Emptying a link's text removes that link on save.
        rows()[1].binding.externalLinkEditText.setText("")
        rows().last().binding.externalLinkEditText.setText("https://new.example.net")
        shadowOf(Looper.getMainLooper()).idle()
        // The dropdown's callback is invoked directly with FRIENDS instead of going through its
        // menu.
        screen.findViewById<ProfilePrivacyStatusDropdownView>(R.id.link_collection_privacy_status)
            .onPrivacyStatusSelected!!(PrivacyStatus.FRIENDS)
        screen.findViewById<View>(R.id.link_collection_save).performClick()

        val profile = server.state.profiles.getValue(1001L)
        // Only the save sets the privacy status, so its becoming non-null marks the save as done.
        Launcher.waitFor { profile.linkCollectionPrivacyStatus != null }
        // The emptied link is gone, the changed link is replaced, and the new link is appended.
        assertEquals(listOf("https://aiko.example.org", "https://new.example.net"), profile.externalLinks.map { it["url"] })
        assertEquals("FRIENDS", profile.linkCollectionPrivacyStatus)
        // The profile shows a link without its scheme, and after saving the editor has returned to
        // the profile tab.
        Launcher.waitFor { Launcher.describe(screen).contains("\"aiko.example.org\"") }
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
        assertTrue(Launcher.describe(screen).contains("\"aiko.example.org\""))
    }

    @Test
    fun aLinkTheServerRefusesKeepsTheLinksEditorOpenWithTheLinks() {
        val screen = openProfile()
        openUpdateRow(screen, "Links")
        fun rows() = views(screen.window.decorView).filterIsInstance<ExternalLinkView>()
        Launcher.waitFor { rows().size == 2 }
        // The server refuses this text as a link, so the save fails.
        rows().last().binding.externalLinkEditText.setText("not a link")
        screen.findViewById<View>(R.id.link_collection_save).performClick()
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
        // The editor stays the current destination, and the stored links keep only the seeded one.
        assertEquals(R.id.profile_link_collection_edit_fragment, screen.navController.controller.currentDestination?.id)
        assertEquals(listOf("https://aiko.example.com"), server.state.profiles.getValue(1001L).externalLinks.map { it["url"] })
    }

    @Test
    fun theLinksEditorSaysSoWhenTheLinksCannotBeLoaded() {
        val screen = openProfile()
        // failing is set after the profile has loaded, so only the editor's own load is refused.
        server.state.failing.add("POST /graphql")
        openUpdateRow(screen, "Links")
        Launcher.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.common_error_unsuccessful_request_message_unknown_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theUpdateMenusWorkHistoryAndEducationRowsOpenTheExperienceEditorOfTheirKind() {
        val screen = openProfile()
        // Both rows open the same experience editor, told apart by the hint on its name field.
        for ((row, hint) in listOf("Work history" to R.string.experience_company_hint, "Education" to R.string.experience_school_hint)) {
            openUpdateRow(screen, row)
            // The start field gets its text once the form has loaded.
            Launcher.waitFor { screen.findViewById<TextView>(R.id.experience_start)?.text?.isNotEmpty() == true }
            val name = screen.findViewById<View>(R.id.experience_name)
            // The name EditText sits in the TextInputLayout's inner frame, so the layout is two
            // parents up.
            assertEquals(app.getString(hint), (name.parent.parent as com.google.android.material.textfield.TextInputLayout).hint.toString())
            // Back closes each editor before the next row is opened. The check after the loop
            // shows the second editor closed too.
            screen.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }
}
