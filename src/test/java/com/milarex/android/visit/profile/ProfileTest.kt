/*
 * Checks the profile tab and its pager pages against a LocalServer whose state each test seeds,
 * and the edits made from those pages. Classic views are searched with views and tapped through
 * their nearest clickable ancestor. Compose content is reached through its semantics tree, where
 * nodes gathers every unmerged node and isIconButton picks a clickable node without text. The
 * basic-info helpers find the gender dropdown first and take the nearest RecyclerView above it as
 * the sections list, which openJobInterests then scrolls to its end. Each test waits on server
 * state or shown text before asserting.
 */
package com.milarex.android.visit.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.graphql.schema.ScoutStatus
import app.onboarding.ScoutStatusResources
import app.profile.edit.OwnProfileEdits
import app.profile.ui2.BasicInfoSectionView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.view.LocalDateComponents
import com.milarex.android.visit.profile.ui.view.LocalDateComponentsPickerView
import com.milarex.android.visit.ui.main.MainActivity
import localserver.LocalServer
import models.LanguageSkillItemView
import profileitems.SelectionRowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Launcher
import start.Launcher.views

/** The own profile screen, the bottom navigation's profile tab, and its tabs. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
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
    }

    /** The Compose semantics nodes under [view]. */
    private fun nodes(view: View): List<SemanticsNode> {
        // Depth first, each node before its children. The unmerged tree keeps children that are
        // merged into a parent visible as nodes of their own.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Each Compose host under the view is a ViewRootForTest; the trees of all hosts are joined
        // in view order.
        return views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** A clickable node with no text of its own or in its children. */
    private fun isIconButton(node: SemanticsNode) = node.config.contains(SemanticsActions.OnClick) &&
        (listOf(node) + node.children).none { it.config.contains(SemanticsProperties.Text) }

    @Test
    fun theProfileTabShowsTheOwnProfileFromTheServer() {
        // A cover url is seeded, so this profile's header shows a cover; the work-history test
        // below leaves it unset.
        server.state.profiles.getValue(1001L).rawCoverImageUrl = "https://images.example/cover-1001.png"
        val screen = openProfile()

        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
        assertTrue(shows(screen, "I build mobile apps in Tokyo."))
        assertTrue(shows(screen, "Portfolio"))
        assertTrue(shows(screen, "Looking for a team that cares about its users."))
        // The skills are among the list's last rows, so the list is scrolled to its end before
        // they are looked for.
        screen.findViewById<RecyclerView>(R.id.profile_tab_list).run { scrollToPosition(adapter!!.itemCount - 1) }
        assertTrue(shows(screen, "Kotlin") && shows(screen, "Android"))
        // The header reads the profile on its own, apart from the tab's rows.
        Launcher.waitFor { screen.findViewById<TextView>(R.id.header_title).text.isNotEmpty() }
        assertEquals("Aiko Tanaka", screen.findViewById<TextView>(R.id.header_title).text.toString())
        assertEquals("Android engineer who ships", screen.findViewById<TextView>(R.id.header_subtitle).text.toString())
        // With a cover seeded, both the header's icon button and the cover image are visible.
        assertTrue(screen.findViewById<View>(R.id.header_icon_button).isVisible && screen.findViewById<View>(R.id.cover_image).isVisible)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // The own profile has these five tabs in this order; another user's profile shows only
        // two, as the next test checks.
        assertEquals(listOf("Profile", "Basic info", "Story", "Bookmarks", "Connections"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun anotherUsersProfileShowsTheirNameAndTheirRowsOnTheProfileAndStoryTabsWithNothingToEdit() {
        // Profile 1002 is seeded and then opened through a deep link instead of the tab.
        server.state.profiles.getValue(1002L).introduction = "I review every schema change."
        server.state.workingHistories[1002L] = mutableListOf(mapOf("company_name" to "Milarex Labs", "position" to "Tech lead"))
        val screen = Launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("milarexvisit://users/1002"))) as MainActivity

        assertTrue(shows(screen, "Ben Walker"))
        assertTrue(shows(screen, "I review every schema change."))
        // profileShows scrolls through every row, so the two texts can lie far apart. The job row
        // reads position, then company.
        Launcher.waitFor { profileShows(screen, "Tech lead, Milarex Labs") && profileShows(screen, "GraphQL") }
        assertTrue(profileShows(screen, "Tech lead, Milarex Labs") && profileShows(screen, "GraphQL"))
        // Neither the add-number-output placeholder nor the add-link placeholder appears on
        // another user's profile.
        assertFalse(profileShows(screen, app.getString(R.string.profile_tab_add_number_output)))
        // Their link section is shown but holds no link: no prompt to add one.
        assertFalse(profileShows(screen, app.getString(R.string.profile_tab_add_link)))
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Profile", "Story"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu
        Launcher.waitFor { menu.findItem(R.id.share) != null }
        // The share item shows that the menu is set, yet the update item is absent for another
        // user.
        assertNull(menu.findItem(R.id.profile_update))
        // The job opens no editor.
        profileShows(screen, "Tech lead, Milarex Labs")
        clickText(screen.findViewById(R.id.profile_tab_list), "Tech lead, Milarex Labs")
        // Tapping the job row leaves navigation on the profile tab, so no editor opened.
        assertEquals(R.id.action_list_menu_item, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun theProfileTabListsTheWorkHistoryAndTheEducationsUnderAHeaderWithoutCover() {
        server.state.workingHistories[1001L] =
            mutableListOf(mapOf("company_name" to "Milarex", "position" to "Android engineer", "description" to "The app's screens"))
        // The job row below joins position and company with a comma. With no cover seeded, the
        // cover view is hidden.
        server.state.academicRecords[1001L] = mutableListOf(mapOf("school_name" to "Kita University", "major" to "Physics"))
        val screen = openProfile()

        assertTrue(shows(screen, "Android engineer, Milarex"))
        assertTrue(shows(screen, "The app's screens"))
        assertFalse(screen.findViewById<View>(R.id.cover_image).isVisible)
        // The education follows the jobs, further down the list.
        val list = screen.findViewById<RecyclerView>(R.id.profile_tab_list)
        // Rows are scrolled in one at a time because the education can be far down; any stops at
        // the first match.
        assertTrue((0 until list.adapter!!.itemCount).any {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            Launcher.describe(screen).contains("\"Kita University\"")
        })
    }

    @Test
    fun theBookmarkTabListsTheBookmarkedProjects() {
        // Only project 9002 is bookmarked, so the other project must not appear.
        server.state.bookmarks[1001L] = mutableSetOf(9002L)
        val screen = openProfile()
        // Page 3 is the bookmarks tab in the five-tab order.
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 3

        assertTrue(shows(screen, "Scale the API"))
        assertTrue(views(screen.window.decorView).none { (it as? TextView)?.text == "Build our Android app" })
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheProfile() {
        // Every GraphQL post fails, so the first load shows the error.
        server.state.failing.add("POST /graphql")
        val screen = openProfile()
        assertTrue(shows(screen, app.getString(R.string.common_error_get_my_messaged_read_failed_message)))

        // Clearing failing before the retry lets the second load succeed.
        server.state.failing.clear()
        screen.findViewById<Button>(R.id.error_retry).performClick()

        assertTrue(shows(screen, "I build mobile apps in Tokyo."))
    }

    @Test
    fun theStoryTabListsTheStoriesAgainOnResumeAndFollows() {
        val screen = openProfile()
        // Page 2 is the story tab.
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        assertTrue(shows(screen, "Our release train"))

        // A story inserted at the head on the server shows only after a reload. Pausing and
        // resuming the last activity controller is what triggers it.
        server.state.profiles.getValue(1001L).stories.add(0, "s-3" to "A new story")
        val controller = Launcher.controllers.last()
        controller.pause().resume()
        assertTrue(shows(screen, "A new story"))

        // The follow button, the list's one control without a text, follows the profile's user.
        fun all() = nodes(screen.findViewById(R.id.view_pager))
        // The story list is the pager's only scrollable node; scrolling it to index 3 brings the
        // follow button into composition.
        all().single { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        shadowOf(Looper.getMainLooper()).idle()
        // The follow button must be the only text-less clickable node on the page; single throws
        // otherwise.
        all().single(::isIconButton).config[SemanticsActions.OnClick].action!!.invoke()
        Launcher.waitFor { server.state.follows[1001L] != null }
        // The server records exactly one follow, 1001, under key 1001.
        assertEquals(setOf(1001L), server.state.follows[1001L])
    }

    @Test
    fun theUpdateButtonOpensTheActionListWhoseItemOpensItsWebPage() {
        val screen = openProfile()
        // The floating button is composed after the profile loads, hence the wait before the
        // single lookup.
        Launcher.waitFor { nodes(screen.findViewById(R.id.floating_view)).any(::isIconButton) }
        nodes(screen.findViewById(R.id.floating_view)).single(::isIconButton).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        // A node's Text is a list of annotated strings; all of them are flattened into plain
        // strings.
        val texts = sheet.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Work experience", "Occupation", "Tagline")))
        // The work-experience item is matched by its exact text list and clicked, which opens the
        // server's page for a new working history.
        sheet.first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Work experience") }
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(server.url + "/profile/working_histories/new", Launcher.started().dataString)
    }


    private fun genderDropdown(screen: MainActivity): BasicInfoSectionView.GenderDropdown {
        // The dropdown is created only once the basic-info page is shown, hence the wait before
        // single.
        Launcher.waitFor { views(screen.window.decorView).any { it is BasicInfoSectionView.GenderDropdown } }
        return views(screen.window.decorView).filterIsInstance<BasicInfoSectionView.GenderDropdown>().single()
    }

    /** The basic-info tab's list of sections. */
    private fun basicInfoSections(screen: MainActivity): RecyclerView =
        generateSequence(genderDropdown(screen).parent) { it.parent }.filterIsInstance<RecyclerView>().first()

    /** Opens the basic-info tab scrolled to its end, where the job interests are. */
    private fun openJobInterests(screen: MainActivity) {
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // Scrolling the sections to their last position brings the job interest rows into view.
        basicInfoSections(screen).run { scrollToPosition(adapter!!.itemCount - 1) }
    }

    /** Taps the nearest clickable view that shows [text] or holds the view that does, under [root]. */
    private fun tap(root: View, text: String) = views(root).first { (it as? TextView)?.text == text }
        .let { view -> generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()

    @Test
    fun theBasicInfoTabShowsTheBasicInfoLanguagesAndJobInterestsAndSavesAChosenGender() {
        // The seeded occupation type is what the job interests below must show as Designer.
        server.state.occupationTypes[1001L] = 2L
        val screen = openProfile()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        assertTrue(shows(screen, "Apr 12, 1994"))
        assertEquals("Female", genderDropdown(screen).text.toString())
        assertTrue(shows(screen, app.getString(R.string.language_skill_name_japanese)))
        val sections = basicInfoSections(screen)
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        assertTrue(shows(screen, "Designer"))
        assertTrue(shows(screen, app.getString(R.string.job_willingness_flexible)))
        assertTrue(shows(screen, app.getString(ScoutStatusResources.labelResource(ScoutStatus.SOMETIMES)!!)))
        // Scrolling back to the top brings the gender dropdown into view again.
        sections.scrollToPosition(0)

        genderDropdown(screen).performClick()
        // The first item of the gender list is stored as MALE and shown as Male.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)

        Launcher.waitFor { server.state.profiles.getValue(1001L).gender == "MALE" }
        assertEquals("MALE", server.state.profiles.getValue(1001L).gender)
        Launcher.waitFor { genderDropdown(screen).text.toString() == "Male" }
        assertEquals("Male", genderDropdown(screen).text.toString())
    }

    @Test
    fun aLanguageDeletedOnTheBasicInfoTabIsRemovedOnTheServer() {
        val screen = openProfile()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val english = app.getString(R.string.language_skill_name_english)
        assertTrue(shows(screen, english))

        // The delete control is the trash can of the single language row whose name reads English.
        views(screen.window.decorView).filterIsInstance<LanguageSkillItemView>()
            .single { it.languageSkillNameDropdown.text == english }.trashCan.performClick()

        Launcher.waitFor { server.state.profiles.getValue(1001L).languageSkills.size == 1 }
        // Only JAPANESE remains in the stored language skills.
        assertEquals(listOf("JAPANESE"), server.state.profiles.getValue(1001L).languageSkills.map { it["name"] })
        Launcher.waitFor { views(screen.window.decorView).filterIsInstance<LanguageSkillItemView>().none { it.languageSkillNameDropdown.text == english } }
        assertTrue(views(screen.window.decorView).filterIsInstance<LanguageSkillItemView>().none { it.languageSkillNameDropdown.text == english })
    }

    @Test
    fun anOccupationTypeChosenFromTheBasicInfoTabIsSavedAndShown() {
        server.state.occupationTypes[1001L] = 1L
        val screen = openProfile()
        openJobInterests(screen)
        assertTrue(shows(screen, "Engineer"))

        // Tapping the shown occupation type navigates to its edit dialog.
        tap(screen.window.decorView, "Engineer")
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.profile_occupation_type_edit_dialog }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The mobile engineer choice is stored as type 10, as the wait below checks.
        tap(dialog, app.getString(R.string.occupation_type_engineer_mobile))
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.submit_button).performClick()

        Launcher.waitFor { server.state.occupationTypes[1001L] == 10L }
        assertEquals(10L, server.state.occupationTypes[1001L])
        assertTrue(shows(screen, "Mobile engineer"))
    }

    @Test
    fun aJobWillingnessChosenFromTheBasicInfoTabIsSavedAndShown() {
        val screen = openProfile()
        openJobInterests(screen)
        val flexible = app.getString(R.string.job_willingness_flexible)
        assertTrue(shows(screen, flexible))

        tap(screen.window.decorView, flexible)
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.profile_job_willingness_edit_dialog }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Each select lists not looking, depending on the offer, looking now.
        views(dialog.findViewById(R.id.career_change_willingness_select)).filterIsInstance<MaterialButton>()[2].performClick()
        views(dialog.findViewById(R.id.side_job_willingness_select)).filterIsInstance<MaterialButton>()[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.job_willingness_submit_button).performClick()

        // The side-job value is written by the same save, so its being set marks the save as
        // complete.
        Launcher.waitFor { server.state.profiles.getValue(1001L).sideJobWillingness != null }
        assertEquals(listOf("IMMEDIATELY", "NOTHING"), server.state.profiles.getValue(1001L).run { listOf(jobWillingness, sideJobWillingness) })
        assertTrue(shows(screen, app.getString(R.string.job_willingness_immediately)))
    }

    @Test
    fun aScoutStatusChosenFromTheBasicInfoTabIsSavedAndShown() {
        val screen = openProfile()
        openJobInterests(screen)
        val sometimes = app.getString(ScoutStatusResources.labelResource(ScoutStatus.SOMETIMES)!!)
        val never = app.getString(ScoutStatusResources.labelResource(ScoutStatus.NEVER)!!)
        assertTrue(shows(screen, sometimes))

        tap(screen.window.decorView, sometimes)
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.profile_scout_status_edit_dialog }
        val dialog = ShadowDialog.getLatestDialog()
        Launcher.waitFor { views(dialog.window!!.decorView).any { (it as? TextView)?.text == never } }
        // The wrapping dialog lays out one row at a time: each row is scrolled to in turn, then the first.
        val rows = views(dialog.window!!.decorView).filterIsInstance<RecyclerView>().single()
        // Scrolls through each position, collecting the titles of the selected rows, then scrolls
        // back to the top. distinct drops a title seen at more than one position.
        fun marked() = (0 until rows.adapter!!.itemCount).flatMap { position ->
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            views(rows).filterIsInstance<SelectionRowView>().filter { it.isSelected }.map { it.titleView.text.toString() }
        }.distinct().also { rows.scrollToPosition(0) }
        // Before the change, only the current status is marked.
        assertEquals(listOf(sometimes), marked())
        // marked has just scrolled the list back, so the never row is waited for again before it
        // is tapped.
        Launcher.waitFor { views(dialog.window!!.decorView).any { (it as? TextView)?.text == never } }
        // Tapping a row saves at once; this dialog has no submit button.
        tap(dialog.window!!.decorView, never)

        Launcher.waitFor { server.state.profiles.getValue(1001L).scoutStatus == "NEVER" }
        assertEquals("NEVER", server.state.profiles.getValue(1001L).scoutStatus)
        // The server keeps the choice before the app hears back: the dialog marks it once it does.
        Launcher.waitFor { marked() == listOf(never) }
        assertEquals(listOf(never), marked())
        // The dialog is dismissed by hand so that the tab beneath it can be checked.
        dialog.dismiss()
        assertTrue(shows(screen, never))
    }

    @Test
    fun aMemberDecliningScoutsButOpenToAJobChangeChoosesTheOpportunitiesAndTheyAreSaved() {
        // Declining scouts is what makes the opportunity input show on the job interests.
        server.state.profiles.getValue(1001L).scoutStatus = "NEVER"
        val screen = openProfile()
        openJobInterests(screen)
        assertTrue(shows(screen, "Main job: " + app.getString(R.string.availability_timing_flexible)))
        Launcher.waitFor { screen.findViewById<View>(R.id.profile_opportunity_input)?.isShown == true }

        screen.findViewById<View>(R.id.profile_opportunity_input).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // The Job offers choice is stored as JOB_CHANGE once OK is tapped.
        tap(sheet.window!!.decorView, "Job offers")
        tap(sheet.window!!.decorView, app.getString(android.R.string.ok))

        Launcher.waitFor { server.state.profiles.getValue(1001L).opportunities.isNotEmpty() }
        assertEquals(setOf("JOB_CHANGE"), server.state.profiles.getValue(1001L).opportunities)
        Launcher.waitFor { screen.findViewById<TextView>(R.id.profile_opportunity_input).text.toString() == "Job offers" }
        assertEquals("Job offers", screen.findViewById<TextView>(R.id.profile_opportunity_input).text.toString())
    }

    @Test
    fun theBirthdayTappedOnTheBasicInfoTabIsEditedFromTheSavedOneAndSavedOnceTheServerTakesIt() {
        val screen = openProfile()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        assertTrue(shows(screen, "Apr 12, 1994"))
        tap(screen.window.decorView, "Apr 12, 1994")
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.profile_birthday_edit_dialog }
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<LocalDateComponentsPickerView>(R.id.profile_birthday_picker)
        // The picker opens on the saved birthday, with months counted from 1, unlike the 0-based
        // months of the date picker dialog.
        assertEquals(LocalDateComponents(1994, 4, 12), picker.components)
        // The change callback is called directly, as if the picker itself had been moved.
        picker.onLocalDateComponentsChanged!!(LocalDateComponents(1990, 5, 20))
        // The dialog's only Button is its save.
        val save = views(dialog.window!!.decorView).single { it is Button }

        // The first save is refused: a toast shows and the dialog stays open.
        server.state.failing.add("POST /graphql")
        save.performClick()
        val refused = app.getString(R.string.common_error_unsuccessful_request_message_unknown_error)
        Launcher.waitFor { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        server.state.failing.clear()
        // With the server accepting again, the same dialog saves the new date and closes.
        save.performClick()

        Launcher.waitFor { !dialog.isShowing }
        // The server stores the birthday as year-month-day.
        assertEquals("1990-05-20", server.state.profiles.getValue(1001L).birthday)
        assertTrue(shows(screen, "May 20, 1990"))
    }

    @Test
    fun aGenderTheServerFailsToSaveShowsTheErrorAndRetryShowsWhatItHolds() {
        val screen = openProfile()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        // failing is set after the load, so only the gender save fails.
        server.state.failing.add("POST /graphql")
        genderDropdown(screen).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertTrue(shows(screen, app.getString(2132018061)))

        server.state.failing.clear()
        // Several error_retry views can exist across the pages, so the one that is shown is
        // picked.
        views(screen.window.decorView).single { it.id == R.id.error_retry && it.isShown }.performClick()

        // After the retry the tab reloads what the server holds, the unchanged value and not the
        // refused pick.
        assertEquals("Female", genderDropdown(screen).text.toString())
        assertEquals("FEMALE", server.state.profiles.getValue(1001L).gender)
    }

    /** Taps the profile tab's row of [text] (the tagline's by default); returns the edit dialog it opens. */
    private fun openRowEdit(screen: MainActivity, text: String = "Android engineer who ships"): android.app.Dialog {
        // A row matches only if it is the single TextView under the list with exactly that text.
        fun row() = views(screen.findViewById(R.id.profile_tab_list)).singleOrNull { it is TextView && it.text == text }
        Launcher.waitFor { row() != null }
        // tap climbs from that text to its nearest clickable ancestor, which opens the row's
        // editor.
        tap(row()!!, text)
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog after the tap is the row's edit dialog.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun anEditedTaglineAndStatementAreSavedAndShowOnTheProfile() {
        val screen = openProfile()
        val dialog = openRowEdit(screen)
        // The tagline dialog opens filled with the saved tagline.
        assertEquals("Android engineer who ships", dialog.findViewById<TextView>(R.id.tagline_input).text.toString())

        dialog.findViewById<TextView>(R.id.tagline_input).text = "Kotlin engineer"
        dialog.findViewById<View>(R.id.submit_button).performClick()

        val header = screen.findViewById<TextView>(R.id.header_subtitle)
        // The header reads the profile separately, so it is waited on first before the list and
        // the server are checked.
        Launcher.waitFor { header.text.toString() == "Kotlin engineer" }
        assertEquals("Kotlin engineer", header.text.toString())
        assertTrue(shows(screen, "Kotlin engineer"))
        assertEquals("Kotlin engineer", server.state.profiles.getValue(1001L).tagline)

        // The statement row opens the statement's dialog, saved the same way.
        openRowEdit(screen, "Looking for a team that cares about its users.").run {
            findViewById<TextView>(R.id.statement_input).text = "Building apps people love."
            findViewById<View>(R.id.submit_button).performClick()
        }
        assertTrue(shows(screen, "Building apps people love."))
        assertEquals("Building apps people love.", server.state.profiles.getValue(1001L).statement)
    }

    @Test
    fun aTaglineTheServerRefusesIsNotShownAndTheNextEditStartsFromTheSavedOne() {
        val screen = openProfile()
        val dialog = openRowEdit(screen)
        Launcher.waitFor { screen.findViewById<TextView>(R.id.header_subtitle).text == "Android engineer who ships" }
        // Counting the posts before failing is set lets the wait below tell when the refused save
        // has been sent.
        val sent = server.state.requests.count { it == "POST /graphql" }
        server.state.failing.add("POST /graphql")
        dialog.findViewById<TextView>(R.id.tagline_input).text = "Kotlin engineer"
        dialog.findViewById<View>(R.id.submit_button).performClick()
        Launcher.waitFor { server.state.requests.count { it == "POST /graphql" } > sent }
        // OwnProfileEdits holds the app's copy of the own profile; after the refusal its tagline
        // goes back to the saved one.
        Launcher.waitFor { OwnProfileEdits.profile.value.tagline == "Android engineer who ships" }
        server.state.failing.clear()

        assertEquals("Android engineer who ships", server.state.profiles.getValue(1001L).tagline)
        // A fresh edit dialog starts from the saved tagline, not from the refused text.
        assertEquals("Android engineer who ships", openRowEdit(screen).findViewById<TextView>(R.id.tagline_input).text.toString())
    }
}
