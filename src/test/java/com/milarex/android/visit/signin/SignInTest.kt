/*
 * Drives the sign-in screen end to end under Robolectric against a LocalServer that is started
 * before each test and stopped after it. Tests reach screens through Launcher, which launches the
 * app, hands a provider's result back, and idles the main looper until a condition holds. They
 * then check three things: the views, the SessionStore read from the app's component, and what the
 * server recorded in its state (accounts, profiles, tokens, provider links and requests). Two
 * helpers find their fragment by searching every fragment tree, because a dialog or welcome screen
 * can sit inside child fragment managers.
 */
package com.milarex.android.visit.signin

import android.content.Intent
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import java.time.Duration
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.SessionStore
import app.callback.AppComponent
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import com.milarex.android.visit.ui.main.MainActivity
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.onboarding.ui.view.EmailSignupNameTextInputLayout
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
import app.auth.LoginMethod
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import org.robolectric.shadows.ShadowDialog
import app.login.EmailCondition
import onboarding.OnboardingStep
import androidx.appcompat.app.AlertDialog
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import start.Launcher
import start.Launcher.waitFor

/** Sign-in with a provider and log-in or sign-up with an e-mail, from the sign-in screen a signed-out user starts on. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Set in startServer, so each test gets a server of its own with freshly seeded state.
     */
    private lateinit var server: LocalServer
    /**
     * A getter rather than a stored value, so it always reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved through the application's component on each access, so a test sees the session
     * object that application's screens use.
     */
    private val session get() = ((app as Ue.b_2).e() as AppComponent).accountProvider.get() as SessionStore

    @Before
    fun startServer() {
        server = LocalServer.start()
    }

    /**
     * Settling before stop runs what the test left on the main looper and destroys its activities
     * while the server still answers.
     */
    @After
    fun stopServer() {
        Launcher.settle()
        server.stop()
    }


    /**
     * Depth first, parent before children: a fragment with one child that itself has one child
     * gives a list of three.
     */
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /** Opens the e-mail dialog from the sign-in screen and enters [email]. */
    private class Dialog(val view: View) {
        fun <T : View> find(id: Int): T = view.findViewById(id)
        /**
         * Each lookup is a getter, so every access searches the view again and sees its current
         * visibility and error.
         */
        val emailLayout get() = find<TextInputLayout>(R.id.login_signup_email_layout)
        val passwordGroup get() = find<View>(R.id.login_signup_password_group)
        val passwordLayout get() = find<TextInputLayout>(R.id.login_signup_password_layout)
        val passwordEdit get() = find<EditText>(R.id.login_signup_password)
        val emailSignupButton get() = find<Button>(R.id.login_signup_email_signup)
        val nameLayout get() = find<EmailSignupNameTextInputLayout>(R.id.login_signup_name)
        val fab get() = find<View>(R.id.login_signup_fab)
    }

    private fun emailDialog(email: String): Dialog {
        val screen = Launcher.launch() as FragmentActivity
        screen.findViewById<Button>(R.id.email_button).performClick()
        var dialog: LoginSignupDialogFragment? = null
        // The fragment can be added before its view exists, so the loop waits for both.
        waitFor {
            dialog = screen.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<LoginSignupDialogFragment>().firstOrNull()
            dialog?.view != null
        }
        val binding = Dialog(dialog!!.requireView())
        // onEditorAction fires the field's editor action as if the keyboard's action key were
        // pressed, which submits the address; later assertions look at the password group or the
        // e-mail error.
        binding.find<EditText>(R.id.login_signup_email).apply { setText(email); onEditorAction(0) }
        return binding
    }

    /** Whether the app starts the main screen (waiting for it). */
    private fun startedMain(): Boolean {
        // Launcher.started throws an AssertionError when no matching start appears within 30 s,
        // and runCatching turns that into false.
        return runCatching { Launcher.started { it.component?.className == MainActivity::class.java.name } }.isSuccess
    }

    /** Taps a provider's button, runs the provider's screen and hands its result back. */
    private fun signInWith(provider: AuthProvider, token: String, button: Int, email: String? = null): Activity =
        Launcher.signInWith(provider, AuthProviderResult(token, email = email), button)

    @Test
    fun aGoogleAccountLinkedToAUserSignsInAndOpensTheMainScreen() {
        // The server links this token to user 1001, as the assertions below expect.
        signInWith(AuthProvider.GOOGLE_ONE_TIME, "google-token-aiko", R.id.google_button)

        waitFor { session.isLoggedIn() }
        assertEquals(1001L, session.getUserId())
        // The stored authentication type must be the Google login method's label.
        assertEquals(LoginMethod.GOOGLE.label, session.encryptedPreference.getString(SessionStore.KEY_AUTHENTICATION_TYPE, null))
        assertTrue(startedMain())
    }

    @Test
    fun aProviderAccountWithoutAProfileIsAskedForOneInADialog() {
        // Removing the profile leaves the linked account without one, so sign-in should stop at a
        // dialog instead of logging in.
        server.state.profiles.remove(1001L)

        signInWith(AuthProvider.GOOGLE_ONE_TIME, "google-token-aiko", R.id.google_button)

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun aRegisteredUserLogsInWithThePasswordAndTheNextStartOpensTheMainScreen() {
        // A registered address makes the dialog show the password group rather than the sign-up
        // fields.
        val binding = emailDialog("aiko@example.com")
        waitFor { binding.passwordGroup.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.passwordGroup.visibility)

        binding.passwordEdit.setText("wrong-password")
        binding.passwordEdit.onEditorAction(0)
        waitFor { binding.passwordLayout.error != null }
        // A wrong password puts the failed-login text on the password field and leaves the session
        // signed out.
        assertEquals(app.getString(R.string.login_error_failed), binding.passwordLayout.error.toString())
        assertFalse(session.isLoggedIn())

        binding.passwordEdit.setText("password1")
        binding.passwordEdit.onEditorAction(0)
        waitFor { session.isLoggedIn() }
        assertEquals(1001L, session.getUserId())
        // The server maps each token it issued to a user, so this proves the stored token is one
        // issued for user 1001.
        assertEquals(1001L, server.state.tokens[session.loadAccessToken()!!.token])
        assertTrue(startedMain())

        // With the session saved, a new launch goes straight to the main screen.
        assertTrue(Launcher.launch() is MainActivity)
    }

    @Test
    fun forgotPasswordOpensTheResetPageInTheBrowser() {
        val binding = emailDialog("aiko@example.com")
        waitFor { binding.passwordGroup.visibility == View.VISIBLE }
        binding.find<Button>(R.id.login_signup_forgot_password).performClick()
        // Idling runs the click's handler before looking for the browser intent.
        shadowOf(Looper.getMainLooper()).idle()

        // Only an ACTION_VIEW start matches, so starts listed earlier are skipped.
        val opened = Launcher.started { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.service.example/password/reset", opened.dataString)
    }

    @Test
    fun anInvalidEmailShowsItsErrorWithoutAsking() {
        val binding = emailDialog("not-an-email")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.login_error_email_invalid), binding.emailLayout.error.toString())
        // The server records each request as method and path, so no e-mail lookup means the
        // address was rejected locally.
        assertFalse(server.state.requests.any { it.startsWith("GET /v1/accounts/email") })
    }

    /** Signs in with a Google account no user is linked to and waits for the welcome screen to know the e-mail. */
    private fun welcomeFor(token: String, email: String?): SocialWelcomeFragment {
        // The token given is one no user is linked to, which leads to the welcome screen instead
        // of the main screen.
        val screen = signInWith(AuthProvider.GOOGLE_ONE_TIME, token, R.id.google_button, email) as FragmentActivity
        var welcome: SocialWelcomeFragment? = null
        waitFor {
            welcome = screen.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<SocialWelcomeFragment>().firstOrNull()
            // Waiting for the provider result in the view model as well ensures the e-mail and
            // country are filled before the caller reads them.
            welcome?.view != null && welcome!!.viewModel.state.authProviderResultState.value() != null
        }
        return welcome!!
    }

    @Test
    fun anUnlinkedGoogleAccountConfirmsItsCountryAndSignsUpWithItsEmail() {
        val welcome = welcomeFor("google-token-dai", "dai@example.com")
        val view = welcome.requireView()
        assertEquals("dai@example.com", welcome.viewModel.state.email)
        // The provider supplied an address, so the e-mail field stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.social_welcome_email_layout).visibility)
        assertEquals("jp", welcome.viewModel.state.country.code)

        view.findViewById<Button>(R.id.social_welcome_register_button).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation message is formatted with the detected country's name.
        assertEquals(app.getString(R.string.social_welcome_dialog_message, "Japan"), confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { session.isLoggedIn() }

        val account = server.state.accounts.single { it.email == "dai@example.com" }
        assertEquals("jp", account.country)
        assertEquals(account.userId, session.getUserId())
        // Provider links are keyed by the provider name, a colon and the token.
        assertEquals(account.userId, server.state.providerLinks["google-onetime:google-token-dai"])
        // Onboarding starts at its first step, the birthday screen.
        waitFor { welcome.onboardingFlow.stepProgress.current == 1 }
        assertEquals(OnboardingStep.BIRTHDAY, welcome.onboardingFlow.steps.first())
    }

    @Test
    fun theWelcomeConfettiPlaysOnceAndALaterLayoutDoesNotPlayItAgain() {
        // Played means no child of the confetti view is visible.
        val confetti = welcomeFor("google-token-dai", "dai@example.com").requireView().findViewById<ViewGroup>(R.id.social_welcome_confetti)
        fun played() = confetti.children.none { it.isVisible }
        // Each check advances the looper clock by 100 ms, so the animation moves forward between
        // looks.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); played() }
        assertTrue(played())

        // A new layout pass plus 500 ms must not make any piece visible again.
        confetti.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(played())
    }

    @Test
    fun aBadEmailOnTheWelcomeScreenSendsNothingAndTheCorrectedOneSignsUp() {
        // No provider address, so the welcome screen asks for one.
        val welcome = welcomeFor("google-token-dai", null)
        val view = welcome.requireView()
        // The confirmation dialog needs a country, so the test waits until countries are
        // available.
        waitFor { welcome.viewModel.state.hasAvailableCountries() }
        fun signUpWith(email: String) {
            view.findViewById<EditText>(R.id.social_welcome_email).setText(email)
            view.findViewById<Button>(R.id.social_welcome_register_button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // An address without a domain suffix must not reach the provider sign-up request.
        signUpWith("dai@example")
        assertFalse(server.state.requests.any { it.startsWith("POST /v1/accounts/provider") })
        signUpWith("dai@example.com")
        waitFor { session.isLoggedIn() }
        assertEquals("dai@example.com", server.state.accounts.single { it.userId == session.getUserId() }.email)
    }

    @Test
    fun aProviderEmailAlreadyRegisteredAsksForAnotherOne() {
        // A different token whose provider address already belongs to the seeded account.
        val welcome = welcomeFor("google-token-other", "aiko@example.com")
        welcome.requireView().findViewById<Button>(R.id.social_welcome_register_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val emailLayout = welcome.requireView().findViewById<View>(R.id.social_welcome_email_layout)
        waitFor { emailLayout.visibility == View.VISIBLE }
        // The screen shows the e-mail field again with the already-registered condition instead of
        // signing in.
        assertEquals(EmailCondition.ALREADY_REGISTERED, welcome.viewModel.state.condition)
        assertFalse(session.isLoggedIn())
        // Still exactly one account with that address, so no duplicate was created.
        assertEquals(1, server.state.accounts.count { it.email == "aiko@example.com" })
    }
}
