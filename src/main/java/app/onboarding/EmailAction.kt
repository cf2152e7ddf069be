package app.onboarding

/** A change to the log-in and sign-up form's state ([SignupState]). */
sealed class EmailAction
