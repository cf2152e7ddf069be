/*
 * Each user input on the log-in and sign-up dialog is one subtype. Text edits carry the field's
 * text as a data class, while taps and toggles are data-less objects. Load, declared in its own
 * file, is also a subtype.
 */
package onboarding

/** What the user does on the log-in and sign-up dialog. */
sealed class OnboardingEvent {
    data class EmailChanged(val text: String) : OnboardingEvent()

    object EmailCheckButton : OnboardingEvent()

    data class PasswordChanged(val text: String) : OnboardingEvent()

    object RememberCredentialsToggled : OnboardingEvent()

    object ForgotPasswordText : OnboardingEvent()

    object SubmitLogin : OnboardingEvent()

    object EmailSignupButton : OnboardingEvent()

    data class FirstNameChanged(val text: String) : OnboardingEvent()

    data class LastNameChanged(val text: String) : OnboardingEvent()

    object SubmitSignUp : OnboardingEvent()

    object AgreeTerms : OnboardingEvent()
}
