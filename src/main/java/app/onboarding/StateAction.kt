package app.onboarding

/** A change to the initial screen's state ([DisplayState]). */
sealed class StateAction
