package flow

/** Moves the user through the onboarding steps. */
typealias OnboardingFlowController = onboarding.OnboardingNavigation
