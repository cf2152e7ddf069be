package com.milarex.android.visit.onboarding.ui.jobwillingness

import com.milarex.android.visit.onboarding.ui.view.OnboardingJobWillingnessStatusSelectView
import schema.JobWillingnessStatus

/** Sets the listener for the user's choice (the view's onJobWillingnessStatusSelected). */
internal fun OnboardingJobWillingnessStatusSelectView.setOnJobWillingnessStatusSelected(listener: (JobWillingnessStatus) -> Unit) {
    onJobWillingnessStatusSelected = listener
}
