/*
 * Compound view that inflates its own layout into this ConstraintLayout and exposes the Lottie
 * animation view found in that layout.
 */
package com.milarex.android.visit.profile.ui.jobwillingness

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.milarex.android.visit.profile.R

class JobWillingnessSubmitAcceptedView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        View.inflate(
            context,
            R.layout.view_profile_job_willingness_submit_accepted, this)
    }

    /**
     * Kotlin runs initializers in declaration order, so this lookup must stay below the init
     * block; placed above it, the lookup would happen before inflation and fail.
     */
    val animationView: LottieAnimationView = findViewById(R.id.animation_view)
}
