package app.onboarding

import app.auth.TokenStatus

/**
 * DisplayMode variant, so it can serve as DisplayState.displayMode.
 */
data class ContinueAs(val tokenStatus: TokenStatus) : DisplayMode()
