package app.onboarding

/** The password is too weak to sign up with. */
class WeakPasswordError : Exception()
