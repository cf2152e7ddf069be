package onboardingflow

import onboardinginput.BirthDate

/** The onboarding steps in order: what the user entered, and the step shown (next() moves on). */
class OnboardingFlowImpl(private val stepCount: Int) {
    var birthday: BirthDate? = null

    var step: Int = 0
        private set

    fun next() {
        if (step < stepCount - 1) step++
    }
}
