package app.onboarding

/** Signed in: the main screen opens. */
object NavigateToActionList : AuthOutcome()
