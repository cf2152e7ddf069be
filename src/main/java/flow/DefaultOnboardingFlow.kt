package flow

/** The onboarding flow the step screens get injected; the same type as onboarding.OnboardingFlow. */
typealias DefaultOnboardingFlow = onboarding.OnboardingFlow
