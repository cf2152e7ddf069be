/*
 * Drives a height animation. On each frame it writes the animator's current integer value into the
 * layout params' height and asks the container for a new layout.
 */
package app.onboarding

import android.animation.ValueAnimator
import android.view.ViewGroup

class HeightAnimatorListener(private val layoutParams: ViewGroup.LayoutParams, private val container: ViewGroup, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Every mode branch performs the same update, so the frames come out the same whichever
        // mode was passed.
        when (mode) {
            0 -> {
                // The animator has to produce Int values, for example one made with
                // ValueAnimator.ofInt. A float animator would make this cast throw.
                layoutParams.height = animator.animatedValue as Int
                // Changing the params alone does not re-measure the view; requestLayout applies
                // the height on the next pass. For example, values from 0 to 300 grow the height
                // frame by frame up to 300.
                container.requestLayout()
            }
            1 -> {
                layoutParams.height = animator.animatedValue as Int
                container.requestLayout()
            }
            2 -> {
                layoutParams.height = animator.animatedValue as Int
                container.requestLayout()
            }
            3 -> {
                layoutParams.height = animator.animatedValue as Int
                container.requestLayout()
            }
            4 -> {
                layoutParams.height = animator.animatedValue as Int
                container.requestLayout()
            }
            else -> {
                layoutParams.height = animator.animatedValue as Int
                container.requestLayout()
            }
        }
    }
}
