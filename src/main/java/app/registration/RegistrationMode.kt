package app.registration

/** What the initial screen offers. */
typealias RegistrationMode = app.onboarding.DisplayMode
