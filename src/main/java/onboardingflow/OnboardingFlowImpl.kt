package onboardingflow

/** The onboarding flow under the name the birthday step's callback casts it to. */
typealias OnboardingFlowImpl = onboarding.OnboardingFlow
