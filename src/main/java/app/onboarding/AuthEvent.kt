package app.onboarding

/** What happened during sign-in, for the screen to act on. */
abstract class AuthEvent
