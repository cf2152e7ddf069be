package com.milarex.android.visit.onboarding.ui.welcome

import com.milarex.android.visit.onboarding.ui.view.ConfettiView

/** Plays the confetti once. */
internal fun ConfettiView.start() = startAnimation()
