package tracking

/** The tracker of onboarding events; the app's event tracker. */
typealias OnboardingTracker = EventTracker
