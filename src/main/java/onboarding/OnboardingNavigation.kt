package onboarding

import progress.StepProgress

/** Moves the user through the onboarding steps; the step screens show [currentStep]. */
interface OnboardingNavigation {
    val stepProgress: StepProgress

    fun initSteps()

    fun goToNextStep()

    /** Goes on to the next step (the same as [goToNextStep]). */
    fun advance() = goToNextStep()

    /** Where the current step stands among all steps. */
    fun currentStep(): StepProgress = stepProgress
}
