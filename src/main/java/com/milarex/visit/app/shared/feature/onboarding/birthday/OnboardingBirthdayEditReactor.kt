package com.milarex.visit.app.shared.feature.onboarding.birthday

/** The birthday step's state holder; the age group is UNKNOWN until a birthday is given. */
class OnboardingBirthdayEditReactor {
    class State {
        enum class AgeGroup {
            UNKNOWN,
        }
    }
}
