/*
 * Robolectric tests take new users through sign-up and the onboarding steps against a local
 * server, then check what each step stored on the server or on the device. Sign-up goes either
 * through a stubbed Google result or through the e-mail dialog and the password screen.
 * goThroughTheSteps then walks from the first step to the main screen. step finds the current step
 * by searching the whole fragment tree, child fragments included, for a fragment of the wanted
 * type whose view exists, and waits until one appears. The stored country and the failing routes
 * are set before sign-up to send one test through the occupation step.
 */
package com.milarex.android.visit.onboarding

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.SessionStore
import app.callback.AppComponent
import com.milarex.android.visit.R
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import com.milarex.android.visit.onboarding.ui.birthday.BirthdayFragment
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.onboarding.ui.history.legacy.HistoryFragment
import com.milarex.android.visit.onboarding.ui.history.legacy.academic.AcademicRecordDialogFragment
import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import com.milarex.android.visit.onboarding.ui.view.EmailSignupNameTextInputLayout
import com.milarex.android.visit.onboarding.ui.welcome.EmailWelcomeFragment
import com.milarex.android.visit.onboarding.ui.welcome.PasswordDialogFragment
import com.milarex.android.visit.profile.openProfile
import com.milarex.android.visit.profile.profileShows
import com.milarex.android.visit.profile.shows
import com.milarex.android.visit.onboarding.ui.history.legacy.work.WorkingHistoryDialogFragment
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment
import com.milarex.android.visit.onboarding.ui.jobwillingness.JobWillingnessFragment
import com.milarex.android.visit.onboarding.ui.location.LocationFragment
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import com.milarex.android.visit.ui.main.MainActivity
import locationui.LocationViewModel
import org.junit.Assert.assertTrue
import store.CountryStore
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Launcher
import start.Launcher.waitFor

/** The onboarding steps a new user goes through after signing up. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var server: LocalServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read through the application's component on every use, so it is the account store of the
     * running application.
     */
    private val session get() = ((app as Ue.b_2).e() as AppComponent).accountProvider.get() as SessionStore

    @Before
    fun startServer() {
        // No one is signed in here; each test signs up itself.
        server = LocalServer.start()
    }

    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }

    /**
     * Flattens a fragment and its descendants depth-first, itself first, so steps and dialogs
     * hosted as child fragments are found.
     */
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /** The step fragment shown now, once its view is up. */
    private inline fun <reified T : Fragment> FragmentActivity.step(): T {
        var step: T? = null
        waitFor {
            // Only a fragment whose view exists counts, so one still being created is not
            // returned.
            step = supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<T>().firstOrNull { it.view != null }
            step != null
        }
        // If the wait ends with nothing found, the error lists the fragment type and the screen's
        // description.
        return step ?: error("no ${T::class.simpleName} in " + Launcher.describe(this))
    }

    /** Signs up with a Google account no user is linked to, up to the first onboarding step. */
    private fun signUp(email: String): FragmentActivity {
        // The stubbed Google one-time result carries a token no account uses, so the app offers to
        // register.
        val screen = Launcher.signInWith(AuthProvider.GOOGLE_ONE_TIME, AuthProviderResult("google-token-new", email = email), R.id.google_button) as FragmentActivity
        // Registration waits for its button and asks for confirmation in a dialog, whose positive
        // button accepts.
        waitFor { screen.findViewById<View>(R.id.social_welcome_register_button)?.isShown == true }
        screen.findViewById<Button>(R.id.social_welcome_register_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Sign-up is complete once the session reports a login.
        waitFor { session.isLoggedIn() }
        return screen
    }

    /**
     * Clicks the child with id and idles the main looper, so work the click posted has run when
     * this returns.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs up with [email] and a name in the sign-in screen's e-mail dialog and sets the password the e-mail welcome screen asks for. */
    private fun signUpWithEmail(email: String): FragmentActivity {
        val screen = Launcher.launch() as FragmentActivity
        screen.findViewById<View>(R.id.email_button).performClick()
        val dialog = screen.step<LoginSignupDialogFragment>().requireView()
        // onEditorAction(0) submits the address as from the keyboard; for an unknown address the
        // sign-up button then appears.
        dialog.findViewById<EditText>(R.id.login_signup_email).apply { setText(email); onEditorAction(0) }
        waitFor { dialog.findViewById<View>(R.id.login_signup_email_signup).isShown }
        dialog.click(R.id.login_signup_email_signup)
        // The name fields sit inside the dialog's name layout and are filled before the sign-up
        // button is pressed.
        val name = dialog.findViewById<EmailSignupNameTextInputLayout>(R.id.login_signup_name).getNameFields()
        name.firstNameEditText.setText("Dai")
        name.lastNameEditText.setText("Ito")
        dialog.click(R.id.login_signup_fab)

        val welcome = screen.step<EmailWelcomeFragment>()
        welcome.requireView().click(R.id.email_welcome_password_button)
        // The password dialog is a child fragment of the welcome screen.
        val password = welcome.childFragmentManager.fragments.single { it is PasswordDialogFragment }.requireView()
        password.findViewById<EditText>(R.id.password_dialog_password).setText("password5")
        // Submit is enabled only some time after the text changes, so the test waits for it.
        waitFor { password.findViewById<View>(R.id.password_dialog_submit).isEnabled }
        password.click(R.id.password_dialog_submit)
        return screen
    }

    /**
     * Goes through the steps of a new user in Japan to the main screen: the birthday, three
     * interests, a work and an education entry, the area and the job willingness, each saved
     * to the server as its step is submitted (the area stays on the device).
     */
    private fun goThroughTheSteps(screen: FragmentActivity) {
        // Sign-up must have stored a user id; every later server check is keyed by it.
        val userId = session.getUserId()!!
        val birthday = screen.step<BirthdayFragment>()
        // DatePicker months start at 0, so month 2 is stored as the third month, as the assertion
        // shows.
        birthday.requireView().findViewById<DatePicker>(R.id.birthday_picker).updateDate(1994, 2, 9)
        birthday.requireView().click(R.id.birthday_next)
        waitFor { server.state.profiles.getValue(userId).birthday != null }
        assertEquals("1994-03-09", server.state.profiles.getValue(userId).birthday)

        val interests = screen.step<InterestSelectionFragment>().requireView()
        val list = interests.findViewById<RecyclerView>(R.id.interest_list)
        // Waits for all six interests to be bound, then picks the first three, which the server
        // records as ids 1, 2 and 3.
        waitFor { list.childCount == 6 }
        for (i in 0 until 3) list.getChildAt(i).performClick()
        interests.click(R.id.job_willingness_submit_button)
        waitFor { server.state.userInterests[userId] != null }
        assertEquals(listOf(1L, 2L, 3L), server.state.userInterests[userId])

        val history = screen.step<HistoryFragment>()
        history.requireView().click(R.id.onboarding_history_work_input)
        // The work dialog is a child of the history fragment; saving closes it, and the wait for
        // that comes before the education dialog opens.
        val work = history.childFragmentManager.fragments.single { it is WorkingHistoryDialogFragment }.requireView()
        work.findViewById<EditText>(R.id.history_company_name).setText("Kumo Labs")
        work.findViewById<EditText>(R.id.history_position).setText("Designer")
        work.click(R.id.output_primary_input)
        waitFor { history.childFragmentManager.fragments.none { it is WorkingHistoryDialogFragment } }
        history.requireView().click(R.id.onboarding_history_academic_input)
        val education = history.childFragmentManager.fragments.single { it is AcademicRecordDialogFragment }.requireView()
        education.findViewById<EditText>(R.id.academic_record_end_date_year).setText("2016")
        education.findViewById<EditText>(R.id.academic_record_end_date_day).setText("20")
        education.click(R.id.output_primary_input)
        // Waits for the view with id messages_coordinator to be enabled and for the education
        // record to reach the server, then clicks it to move on.
        waitFor { history.view?.findViewById<View>(R.id.messages_coordinator)?.isEnabled == true && server.state.academicRecords[userId] != null }
        // The uuid key is dropped before comparing, leaving only the entered fields.
        assertEquals(mapOf("company_name" to "Kumo Labs", "position" to "Designer"), server.state.workingHistories[userId]?.single()?.minus("uuid"))
        assertEquals(mapOf("end_date_year" to "2016", "end_date_day" to "20"), server.state.academicRecords[userId]?.single()?.minus("uuid"))
        history.requireView().click(R.id.messages_coordinator)

        screen.step<LocationFragment>()
        // The area is picked by its label and kept in shared preferences only.
        Launcher.click(screen, "Kanto")
        Launcher.click(screen, app.getString(R.string.onboarding_next))
        assertEquals("Kanto", app.getSharedPreferences(LocationViewModel.PREFERENCES, 0).getString(LocationViewModel.KEY_AREA, null))

        val willingness = screen.step<JobWillingnessFragment>().requireView()
        // Each willingness group holds its own buttons, so click is called on the group to pick
        // its option.
        willingness.findViewById<View>(R.id.career_change_willingness_select).click(R.id.immediatelyButton)
        willingness.findViewById<View>(R.id.side_job_willingness_select).click(R.id.flexibleButton)
        willingness.click(R.id.onboarding_fab)
        // The final submit starts the main activity; the saved willingness is read after that
        // start is seen.
        Launcher.started { it.component?.className == MainActivity::class.java.name }
        val profile = server.state.profiles.getValue(userId)
        assertEquals(listOf("IMMEDIATELY", "FLEXIBLE"), listOf(profile.jobWillingness, profile.sideJobWillingness))
    }

    @Test
    fun aNewUserInJapanGoesThroughEachStepToTheMainScreen() {
        goThroughTheSteps(signUp("emi@example.com"))
    }

    @Test
    fun anEmailSignUpSetsItsPasswordThenGoesThroughEachStepAndItsProfileShowsThem() {
        val screen = signUpWithEmail("dai@example.com")
        val account = server.state.accounts.single { it.email == "dai@example.com" }
        // The password arrives at the server after sign-up, so the test waits for it before
        // checking names and password together.
        waitFor { account.password.isNotEmpty() }
        assertEquals("Dai Ito password5", "${account.firstName} ${account.lastName} ${account.password}")

        goThroughTheSteps(screen)
        // After the steps, the profile shows the work entry, the birthday and both willingness
        // choices as entered.
        val main = openProfile()
        waitFor { profileShows(main, "Designer, Kumo Labs") }
        assertTrue(profileShows(main, "Designer, Kumo Labs"))
        assertTrue(shows(main, "Mar 9, 1994"))
        assertTrue(shows(main, "Main job: Right away, Side job: Depending on the offer"))
    }

    @Test
    fun outsideJapanTheOccupationStepLoadsTheTypesFromTheServerAndRetriesAfterAnError() {
        // Sets the stored country to one outside Japan, which brings in the occupation step, and
        // makes the occupation route fail at first.
        CountryStore(((app as Ue.b_2).e() as AppComponent).sharedPreferencesProvider.get() as SharedPreferences).country.set(CountryApiEntity("sg"))
        server.state.failing.add("GET /api/v1/project_filter_items")
        val screen = signUp("ken@example.com")
        // The birthday step is submitted as it is, to reach the occupation step.
        screen.step<BirthdayFragment>().requireView().click(R.id.birthday_next)

        val occupation = screen.step<OccupationSelectionFragment>().requireView()
        val list = occupation.findViewById<RecyclerView>(R.id.occupations)
        // Once the failing request has been made and the main looper is idle, the list is empty.
        waitFor { server.state.requests.contains("GET /api/v1/project_filter_items") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.childCount)
        server.state.failing.clear()
        occupation.click(R.id.retry_button)
        // After retry, seven rows load, and the row at position 1 reads Designer.
        waitFor { list.childCount == 7 }
        assertEquals("Designer", (list.getChildAt(1) as TextView).text.toString())

        // Choosing that row and submitting saves occupation type 2 for the user, after which the
        // history step follows.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        occupation.click(R.id.onboarding_fab)
        waitFor { server.state.occupationTypes[session.getUserId()] != null }
        assertEquals(2L, server.state.occupationTypes[session.getUserId()])
        screen.step<HistoryFragment>()
    }
}
