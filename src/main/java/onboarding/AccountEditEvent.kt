package onboarding

/** One-off events of the log-in and sign-up dialog. */
sealed class AccountEditEvent {
    /** The e-mail log-in replaces the button row. */
    object HideFab : AccountEditEvent()

    data class LoginError(val resId: Int) : AccountEditEvent()

    object ForgotPassword : AccountEditEvent()

    /** Logged in; the session is stored. */
    object SignedIn : AccountEditEvent()

    /** Signed up with [email]; the session is stored, the password is still to be set. */
    data class SignedUp(val email: String) : AccountEditEvent()
}
