package app.onboarding

/** The sign-in choices for a user outside Japan. */
object OverseasRegistration : DisplayMode()
