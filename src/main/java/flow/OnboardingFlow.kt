package flow

/** The onboarding flow the legacy step screens get injected. */
typealias OnboardingFlow = onboarding.OnboardingFlow
