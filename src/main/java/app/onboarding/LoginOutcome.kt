package app.onboarding

/** What an e-mail log-in or sign-up came to. */
sealed class LoginOutcome
