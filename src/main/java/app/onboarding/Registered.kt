/*
 * Auth event that carries the token status resulting from registration.
 */
package app.onboarding

import app.auth.TokenStatus

internal data class Registered(val tokenStatus: TokenStatus) : AuthEvent()
