package app.lambdas

import android.animation.TimeInterpolator
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment

/** The curve the interest step's progress bar moves along. */
val InterestSelectionFragment.progressInterpolator: TimeInterpolator
    get() = motionCurve
