package app.onboarding

/** A failure with nothing more specific to say; the screen shows a general error dialog. */
object GenericError : AuthOutcome()
