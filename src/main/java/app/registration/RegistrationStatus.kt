package app.registration

/** Where sign-in stands for the initial screen (app.onboarding.Registered once a session is kept). */
typealias RegistrationStatus = app.onboarding.AuthEvent
