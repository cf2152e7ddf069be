package onboarding

import progress.StepProgress

/** Moves the user through the onboarding steps; the step screens show [currentStep]. */
interface OnboardingNavigation {
    val stepProgress: StepProgress

    fun initSteps()

    fun goToNextStep()

    /** Where the current step stands among all steps. */
    fun currentStep(): StepProgress = stepProgress
}
