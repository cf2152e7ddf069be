package app.onboarding

/** The sign-in choices for a user in Japan (country code "JP"). */
object DomesticRegistration : DisplayMode()
