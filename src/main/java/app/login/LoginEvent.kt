package app.login

/** What the sign-in screens tell their observers once (navigate up, start onboarding, show an error). */
open class LoginEvent
