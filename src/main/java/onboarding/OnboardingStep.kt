package onboarding

/** The onboarding steps, in the order of their destinations in the onboarding graph. */
enum class OnboardingStep {
    BIRTHDAY,
    OCCUPATION,
    INTEREST,
    EXPERIENCE,
    LOCATION,
    JOB_WILLINGNESS,
}
