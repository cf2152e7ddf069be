package com.milarex.android.visit.onboarding.ui.birthday

import androidx.fragment.app.Fragment
import onboarding.OnboardingFlow

/** The onboarding step that asks for the user's birthday; the flow takes the answer on. */
class BirthdayFragment : Fragment() {
    lateinit var onboardingFlow: OnboardingFlow
}
