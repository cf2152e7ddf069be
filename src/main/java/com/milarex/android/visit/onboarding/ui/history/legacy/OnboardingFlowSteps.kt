package com.milarex.android.visit.onboarding.ui.history.legacy

import flow.OnboardingFlow
import progress.StepProgress

/** The flow's step progress, under the name the legacy history step reads. */
val OnboardingFlow.provideChoiceStepProvider: StepProgress get() = stepProgress
