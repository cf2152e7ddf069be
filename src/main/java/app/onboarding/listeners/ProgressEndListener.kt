package app.onboarding.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ProgressBar
import app.onboarding.InterestSelectionBinding

/** Leaves the interest step's progress bar at target when its animation ends or is cancelled. */
class ProgressEndListener(@JvmField val binding: InterestSelectionBinding, @JvmField val target: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (binding.progressBar as ProgressBar).progress = target
    }
}
