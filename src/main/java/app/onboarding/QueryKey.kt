package app.onboarding

/** What the user does in the log-in and sign-up dialog. */
sealed class QueryKey
