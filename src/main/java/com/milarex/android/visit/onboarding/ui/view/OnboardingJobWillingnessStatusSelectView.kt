package com.milarex.android.visit.onboarding.ui.view

/** The job-willingness choice of the onboarding step; the profile editor's selector. */
typealias OnboardingJobWillingnessStatusSelectView =
    com.milarex.android.visit.profile.ui.view.ProfileJobWillingnessStatusSelectView
