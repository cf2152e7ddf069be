package onboardingview

/** What an onboarding step's floating button does: go on to the next step, or finish onboarding. */
enum class OnboardingFabStyle {
    NEXT,
    COMPLETE,
}
