package app.onboarding

/** The initial screen's "continue" button: sign in again with the session kept on this device. */
sealed class WdsLanguage : AuthEvent() {
    object SHOW : WdsLanguage()
}
