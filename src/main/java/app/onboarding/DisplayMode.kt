package app.onboarding

/** What the initial screen offers: the sign-in choices, or to go on with a kept session. */
sealed class DisplayMode
