/*
 * Drives the settings screen, reached from the own profile's toolbar menu, against a local server
 * started for each test. The signed-in session is kept so that tests can check whether it ends or
 * survives. Helpers open the settings and the dialogs of its rows and find fragments in the
 * navigation host; tests then act and wait until both the server state and the screen reflect the
 * result. Some checks read the app's own stores directly, the country store over shared
 * preferences and the push preferences in the database, to see that a change was also kept on the
 * device. Failure cases add requests to server.state.failing or change the server's data before
 * acting.
 */
package com.milarex.android.visit.settings

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import analytics.ContactSupportEvent
import analytics.HelpCenterEvent
import android.content.SharedPreferences
import android.webkit.WebView
import app.auth.SessionStore
import app.callback.AppComponent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.data.database.VisitDatabase
import com.milarex.android.visit.onboarding.ui.OnboardingActivity
import com.milarex.android.visit.profile.clickText
import com.milarex.android.visit.profile.idle
import com.milarex.android.visit.profile.openProfile
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.settings.ui.SettingsFragment
import com.milarex.android.visit.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import applied.AppliedProjectsViewModelImpl
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import org.json.JSONObject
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
import store.CountryStore

/**
 * The settings, opened from the own profile's menu: the account shown, the country, logging out,
 * deleting the account, the applied projects, changing the e-mail, the push notifications.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: LocalServer
    /**
     * The session that signIn returned; tests ask it whether the user is still logged in.
     */
    private lateinit var session: SessionStore

    @Before
    fun signIn() {
        server = LocalServer.start()
        session = Launcher.signIn(server)
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    private fun openSettings(): MainActivity {
        val screen = openProfile()
        val menu = screen.findViewById<Toolbar>(R.id.toolbar).menu
        // Waits for the settings item to be in the menu before triggering it.
        Launcher.waitFor { menu.findItem(R.id.settingContainer) != null }
        menu.performIdentifierAction(R.id.settingContainer, 0)
        idle()
        // The account's e-mail shows once the settings have loaded.
        assertTrue(shows(screen, "aiko@example.com"))
        // The country row shows once the environment has loaded (its load failing later would open the screen's error dialog).
        assertTrue(shows(screen, screen.getString(R.string.settings_country)))
        return screen
    }

    /** The screen's fragment of type [F] in the navigation host. */
    private inline fun <reified F : Fragment> fragmentOf(screen: MainActivity) =
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().single()

    /** The dialog the settings row [row] opens. */
    private fun dialogOf(screen: MainActivity, row: String): AlertDialog {
        // Clicks the row by its text; the dialog it opens is the latest one shown.
        Launcher.click(screen, row)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.confirm() {
        // Presses the positive button, then lets the main thread run what that click posted.
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theProfileMenuOpensTheSettingsWithTheSignedInAccount() {
        val screen = openSettings()

        assertEquals(R.id.settingContainer, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun logOutAsksForThePasswordThenEndsTheSessionAndGoesToTheStart() {
        val screen = openSettings()
        // single holds only if exactly one token exists, the one this session signed in with.
        val token = server.state.tokens.keys.single()
        val dialog = dialogOf(screen, "Log out")
        // The dialog's only text field takes the password.
        val password = Launcher.views(dialog.window!!.decorView).filterIsInstance<EditText>().single()

        password.setText("wrong-password")
        dialog.confirm()
        // A wrong password sets an error on the field and leaves the session logged in.
        Launcher.waitFor { password.error != null }
        assertEquals("The password is wrong.", password.error.toString())
        assertTrue(session.isLoggedIn())

        password.setText("password1")
        dialog.confirm()
        // The right password ends the session, removes the token on the server, finishes the
        // activity and starts onboarding.
        Launcher.waitFor { screen.isFinishing }
        assertFalse(session.isLoggedIn())
        assertFalse(token in server.state.tokens)
        assertEquals(OnboardingActivity::class.java.name, Launcher.started().component?.className)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerEndsTheSessionAndClosesTheApp() {
        val screen = openSettings()

        dialogOf(screen, "Delete account").confirm()

        Launcher.waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // No account with user id 1001 remains on the server.
        assertTrue(server.state.accounts.none { it.userId == 1001L })
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun deletingTheAccountWithoutAConnectionShowsTheErrorAndKeepsTheSession() {
        val screen = openSettings()
        // Stops the server after the settings have loaded, so only the delete request fails.
        server.stop()

        val dialog = dialogOf(screen, "Delete account")
        dialog.confirm()

        val message = screen.getString(R.string.error_general)
        // Looked for among the dialog's own views, since the general error text shows inside the
        // dialog.
        fun showsMessage() = Launcher.views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == message }
        Launcher.waitFor { showsMessage() }
        assertTrue(showsMessage())
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun theSystemLicencesAndHelpCentreRowsOpenTheirScreens() {
        val screen = openSettings()
        // Clicks the row, then takes the last intent the activity started.
        fun opened(row: String) = Launcher.click(screen, row).let { Launcher.started() }

        assertEquals(OssLicensesMenuActivity::class.java.name, opened("Open source licenses").component?.className)
        assertEquals("https://help.example/hc/en-us/categories/200389179", opened("Help center").data.toString())
        // Language opens the app's own entry through its package URI.
        assertEquals("package:com.milarex.android.visit", opened("Language").data.toString())
        val notifications = opened("Notifications")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS" to "com.milarex.android.visit",
            notifications.action to notifications.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    /** Picks [name] in the dialog the country row opens. */
    private fun pickCountry(screen: MainActivity, name: String) {
        Launcher.click(screen, "Country")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The index of the row whose item equals the name; single fails when no row matches or
        // when several do.
        val position = (0 until dialog.listView.count).single { dialog.listView.getItemAtPosition(it) == name }
        // Clicks the item through the list as a tap would; no view is passed.
        dialog.listView.performItemClick(null, position, 0)
        idle()
    }

    @Test
    fun theCountryRowChangesTheUsersCountryOnTheServerAndInTheStore() {
        val screen = openSettings()
        assertTrue(shows(screen, "Japan"))

        pickCountry(screen, "Singapore")

        Launcher.waitFor { server.state.accounts[0].country == "sg" }
        assertEquals("sg", server.state.accounts[0].country)
        // The app component's shared preferences, read through a CountryStore to check the stored
        // code.
        val preferences = ((RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent).sharedPreferencesProvider.get() as SharedPreferences
        // The store can change after the server does, so it gets its own wait.
        Launcher.waitFor { CountryStore(preferences).country.get()?.code == "sg" }
        assertEquals("sg", CountryStore(preferences).country.get()?.code)
        assertTrue(shows(screen, "Singapore"))
    }

    @Test
    fun aCountryTheServerRefusesShowsTheErrorAndTheCountryBefore() {
        val screen = openSettings()
        assertTrue(shows(screen, "Japan"))
        // Without "de" among its countries, the server refuses Germany.
        server.state.countries.remove("de")

        pickCountry(screen, "Germany")

        val settings = fragmentOf<SettingsFragment>(screen)
        // dialogState holds the error message the settings show, and null means there is no error
        // yet.
        Launcher.waitFor { settings.dialogState.value != null }
        assertEquals(screen.getString(R.string.error_general), settings.dialogState.value)
        // Both the shown country and the server's stay Japan.
        assertTrue(shows(screen, "Japan"))
        assertEquals("jp", server.state.accounts[0].country)
    }

    @Test
    fun helpCentreAndContactUsAreTracked() {
        val screen = openSettings()
        val tracked = ArrayList<Any>()
        // A tracker that records each event passed to it.
        val tracker = pending.Tracker { tracked.add(it) }
        // Registered only around the two clicks; the finally removes it even if a click throws, so
        // it does not stay in the shared list for later tests.
        pending.PendingJobs.jobs.add(tracker)
        try {
            Launcher.click(screen, "Help center")
            Launcher.click(screen, "Contact us")
        } finally {
            pending.PendingJobs.jobs.remove(tracker)
        }

        // The events arrive in click order.
        assertEquals(listOf(HelpCenterEvent, ContactSupportEvent), tracked)
    }

    @Test
    fun thePrivacySettingsLoadTheUsersPageWithItsToken() {
        val screen = openSettings()
        val token = server.state.tokens.keys.single()

        Launcher.click(screen, "Privacy settings")

        // The window's only WebView, inspected through its Robolectric shadow.
        val page = shadowOf(Launcher.views(screen.window.decorView).filterIsInstance<WebView>().single())
        assertEquals(server.url + "/settings/privacy", page.lastLoadedUrl)
        // The page is loaded with the session token as a bearer Authorization header.
        assertEquals("Bearer $token", page.lastAdditionalHttpHeaders["Authorization"])
    }

    private fun openAppliedProjects(): MainActivity {
        val screen = openSettings()
        Launcher.click(screen, "Applied projects")
        // Waits for the list to show the project that user 1001 applied to.
        assertTrue(shows(screen, "Shape the product"))
        return screen
    }

    @Test
    fun theAppliedProjectsListTheApplicationsAndBookmarkOnTheServer() {
        val screen = openAppliedProjects()
        // Looked up each time: the list may rebind the row to another view.
        fun bookmark() = Launcher.views(screen.findViewById(R.id.list)).filterIsInstance<CheckBox>().single()
        // The row a tap acts on is the one bound from the view model's state (a check box checks itself at once).
        val fragment = fragmentOf<AppliedProjectsFragment>(screen)
        val state = ViewModelProvider(fragment)[AppliedProjectsViewModelImpl::class.java].store.state
        // A state counts as bound only when the view model's post and the check box agree.
        fun bound(bookmarked: Boolean) = state.value.posts!!.single().bookmark().isBookmarked == bookmarked && bookmark().isChecked == bookmarked
        assertFalse(bookmark().isChecked)

        bookmark().performClick()
        Launcher.waitFor { bound(true) }
        // One tap bookmarks project 9003 on the server.
        assertEquals(setOf(9003L), server.state.bookmarks[1001L])

        bookmark().performClick()
        Launcher.waitFor { bound(false) }
        assertTrue(server.state.bookmarks[1001L].orEmpty().isEmpty())
        assertFalse(bookmark().isChecked)
    }

    @Test
    fun anAppliedProjectOpensItsScreenAndItsCompanyItsPage() {
        val screen = openAppliedProjects()

        clickText(screen.window.decorView, "Milarex Labs")
        // The company name opens a deep link to the page of company 501.
        assertEquals("milarexvisit://companies/501", Launcher.started().data.toString())
        clickText(screen.window.decorView, "Shape the product")
        Launcher.waitFor { screen.navController.controller.currentDestination?.id == R.id.project_fragment }
        // The project screen receives the project's id as its projectId argument.
        assertEquals(9003L, screen.navController.controller.currentBackStackEntry!!.arguments!!.getLong("projectId"))
    }

    @Test
    fun theAppliedProjectsLoadTheNextPageAtTheEndOfTheList() {
        val applied = server.state.candidacies.getValue(1001L)
        val project = server.state.projects.first { it.getLong("id") == 9003L }
        for (id in 9101L..9111L) {
            // Each copy is parsed from 9003's JSON, so setting its id and title leaves 9003
            // unchanged; applied[id] adds an application for each of the 11 copies.
            server.state.projects.add(JSONObject(project.toString()).put("id", id).put("title", "Project $id"))
            applied[id] = emptyMap()
        }
        val screen = openSettings()
        Launcher.click(screen, "Applied projects")
        // Project 9111 is on the first page.
        assertTrue(shows(screen, "Project 9111"))
        val list = screen.findViewById<RecyclerView>(R.id.list)

        val firstPage = list.adapter!!.itemCount
        // Scrolling to the last row asks for the next page.
        list.scrollToPosition(firstPage - 1)
        idle()

        // The list grows once the next page arrives.
        Launcher.waitFor { list.adapter!!.itemCount > firstPage }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        // "Shape the product", project 9003, shows once the list is scrolled to its new end.
        assertTrue(shows(screen, "Shape the product"))
    }

    @Test
    fun anInactiveAccountSeesTheWithdrawnNotice() {
        // Marks user 1001 inactive before the list loads.
        server.state.inactiveUsers.add(1001L)

        val screen = openAppliedProjects()

        assertTrue(shows(screen, "Your account is inactive, so the companies can no longer see your applications."))
    }

    /** The stored push notification settings. */
    private fun storedPushPreferences() = runBlocking(Dispatchers.IO) {
        (((RuntimeEnvironment.getApplication() as Ue.b_2).e() as AppComponent).visitDatabaseProvider.get() as VisitDatabase).pushPreferenceDao().getAll()
    }

    /** The push notification settings' dialog, once the settings show their row. */
    private fun openPushPreferences(screen: MainActivity): AlertDialog {
        // The row shows once the settings have loaded, and it is waited for before the click.
        assertTrue(shows(screen, "Notification settings"))
        return dialogOf(screen, "Notification settings")
    }

    @Test
    fun aPushNotificationTurnedOffIsStoredAndSentToTheServer() {
        val dialog = openPushPreferences(openSettings())

        // Taps the first preference, which is on, to turn it off.
        dialog.listView.performItemClick(null, 0, 0)
        // The server's change is waited for first, and the database is read after it.
        Launcher.waitFor { !server.state.pushPreferences(1001L)[0].enabled }
        assertFalse(server.state.pushPreferences(1001L)[0].enabled)
        // Three preferences are stored: the first is now off, and the third was off already.
        assertEquals(listOf(false, true, false), storedPushPreferences().map { it.isEnabled })
    }

    @Test
    fun aRefusedPushNotificationChangeIsUndoneAndShowsTheErrorDialog() {
        // Only the first setting's PUT fails, the one that the tap on row 0 sends.
        server.state.failing.add("PUT /api/v1/users/me/push_preference_settings/1")
        val screen = openSettings()
        val dialog = openPushPreferences(screen)
        val settings = fragmentOf<SettingsFragment>(screen)

        dialog.listView.performItemClick(null, 0, 0)
        Launcher.waitFor { settings.dialogState.value != null }
        assertEquals(screen.getString(R.string.error_general), settings.dialogState.value)
        // The tap's change is undone: row 0 is checked again, and both the server and the database
        // keep it on.
        assertTrue(dialog.listView.isItemChecked(0))
        assertTrue(server.state.pushPreferences(1001L)[0].enabled && storedPushPreferences()[0].isEnabled)
    }

    /** Opens the change-email dialog from its settings row; answers the dialog. */
    private fun openChangeEmail(screen: MainActivity): Dialog {
        Launcher.click(screen, "Change e-mail address")
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.submit(email: String) {
        // Types the address and taps submit inside the dialog's own views.
        findViewById<EditText>(R.id.change_email_input).setText(email)
        findViewById<View>(R.id.change_email_submit).performClick()
        idle()
    }

    @Test
    fun theChangeEmailRowChangesTheAccountsEmailOnTheServer() {
        val screen = openSettings()
        val dialog = openChangeEmail(screen)

        dialog.submit("aiko.new@example.com")

        Launcher.waitFor { !dialog.isShowing }
        assertEquals("aiko.new@example.com", server.state.accounts[0].email)
        assertEquals("Your e-mail address was changed.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingContainer, screen.navController.controller.currentDestination?.id)
    }

    @Test
    fun anInvalidAddressShowsTheFieldErrorAndATakenOneTheErrorMessage() {
        // A second account takes the address that the second submit uses.
        server.state.createAccount("ken@example.com", "password2", "Ken", "Sato", "jp")
        val dialog = openChangeEmail(openSettings())

        dialog.submit("not-an-address")
        assertEquals("Please enter a valid e-mail address.", dialog.findViewById<TextInputLayout>(R.id.change_email_layout).error.toString())
        // The invalid address is caught in the app, so no e-mail request reaches the server.
        assertFalse("PUT /v1/accounts/me/email" in server.state.requests)

        dialog.submit("ken@example.com")
        val message = "This e-mail address can't be used. Please try another one."
        fun showsMessage() = Launcher.views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == message }
        Launcher.waitFor { showsMessage() }
        assertTrue(showsMessage())
        assertEquals("aiko@example.com", server.state.accounts[0].email)
        // The dialog stays open with the message, and the account keeps its address.
        assertTrue(dialog.isShowing)
    }
}
