package app.onboarding

/** The step of the e-mail form: enter the e-mail, then log in to its account or sign up with it. */
enum class AuthMode {
    INPUT_EMAIL,
    LOGIN,
    SIGNUP,
}
