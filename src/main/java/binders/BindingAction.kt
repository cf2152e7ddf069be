package binders

import android.animation.ValueAnimator
import bindings.InterestSelectionBinding

/** Kind 3 moves the interest step's progress bar along with the running animation. */
class BindingAction(private val kind: Int, private val binding: InterestSelectionBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        check(kind == 3) { "BindingAction kind $kind" }
        binding.progressBar.progress = animation.animatedValue as Int
    }
}
