package app.onboarding

/** The sign-in choices: LinkedIn, Google, Facebook and e-mail. */
object SignInOptions : DisplayMode()
