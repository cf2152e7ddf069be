package com.milarex.android.visit.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.InfoDialog
import com.google.android.material.appbar.MaterialToolbar
import com.milarex.android.visit.R
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
    fun stopServer() = server.stop()

    private fun tap(screen: MainActivity, itemId: Int) {
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun shareSendsTheProfilePageThroughTheChooser() {
        tap(openProfile(), R.id.share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(server.url + "/users/1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun reportOpensTheReportForm() {
        tap(openProfile(), R.id.report)
        assertEquals(server.url + "/users/1001/report", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun moreShowsTheSheetWhoseReportRowOpensTheReportForm() {
        tap(openProfile(), R.id.more)
        val sheet = ShadowDialog.getLatestDialog() as InfoDialog
        val row = sheet.findViewById<RecyclerView>(R.id.info_sheet_rows)!!.getChildAt(0) as TextView
        assertEquals("Report this profile", row.text.toString())
        row.performClick()
        assertEquals(server.url + "/users/1001/report", shadowOf(app).nextStartedActivity.dataString)
    }

    private fun click(root: View, text: String) {
        var view: View = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the update-profile menu from the toolbar and taps its row [row]. */
    private fun openUpdateRow(screen: MainActivity, row: String) {
        tap(screen, R.id.profile_update)
        val menu = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().single()
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        click(menu, row)
    }

    @Test
    fun theUpdateMenuOpensTheInterestsWhosePickOfThreeOrMoreIsSaved() {
        val screen = openProfile()
        openUpdateRow(screen, "Interests")
        Launcher.waitFor { views(screen.window.decorView).any { (it as? TextView)?.text == "Android" } }

        // Fewer than three interests are not saved.
        listOf("Android", "Design").forEach { click(screen.window.decorView, it) }
        screen.findViewById<View>(R.id.job_willingness_submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("POST /api/v1/users/me/interests" in server.state.requests)

        click(screen.window.decorView, "Startups")
        screen.findViewById<View>(R.id.job_willingness_submit_button).performClick()

        Launcher.waitFor { server.state.userInterests[1001L] != null }
        assertEquals(listOf(1L, 2L, 3L), server.state.userInterests[1001L])
    }

    @Test
    fun theUpdateMenuOpensTheSkillsWhereADeletedSkillIsRemovedOnTheServer() {
        val screen = openProfile()
        openUpdateRow(screen, "Skills")
        val skills = ShadowDialog.getLatestDialog().window!!.decorView
        Launcher.waitFor { views(skills).any { (it as? TextView)?.text == "Kotlin" } }

        val kotlinRow = generateSequence(views(skills).first { (it as? TextView)?.text == "Kotlin" }) { it.parent as? View }
            .first { it is models.SkillRowView }
        views(kotlinRow).single { it is android.widget.ImageButton }.performClick()

        Launcher.waitFor { server.state.profiles.getValue(1001L).skills.size == 1 }
        assertEquals(listOf("skill-2" to "Android"), server.state.profiles.getValue(1001L).skills)
        Launcher.waitFor { views(skills).none { (it as? TextView)?.text == "Kotlin" } }
        assertFalse(views(skills).any { (it as? TextView)?.text == "Kotlin" })
    }

    @Test
    fun theSkillsAddButtonAddsTheTypedSkillOnTheServer() {
        val screen = openProfile()
        openUpdateRow(screen, "Skills")
        val skills = ShadowDialog.getLatestDialog()
        Launcher.waitFor { views(skills.window!!.decorView).any { (it as? TextView)?.text == "Kotlin" } }
        click(skills.window!!.decorView, app.getString(R.string.skills_add))

        val addSkill = ShadowDialog.getLatestDialog()
        addSkill.findViewById<EditText>(R.id.add_skill_edit_text).setText("Jetpack Compose")
        addSkill.findViewById<View>(R.id.add_skill_button).performClick()

        Launcher.waitFor { server.state.profiles.getValue(1001L).skills.size == 3 }
        assertEquals(listOf("Kotlin", "Android", "Jetpack Compose"), server.state.profiles.getValue(1001L).skills.map { it.second })
        Launcher.waitFor { !addSkill.isShowing }
        assertFalse(addSkill.isShowing)
    }
}
