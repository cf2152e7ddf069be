package app.onboarding

/** A step of the onboarding streams that maps a value to the next stream. */
typealias OnboardingMapper = (Any?) -> Any?
