package app.onboarding

/** What a sign-in on the initial screen came to, for the screen to show or follow. */
sealed class AuthOutcome
