package tracking

/** The onboarding occupation step's button that moves on without submitting was clicked. */
data object OnboardingFlowClicked
