package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/** Kind 1: once the animation is over, the animator drops all its listeners so nothing is kept alive by it. */
class AnimatorReleaseListener(@JvmField val kind: Int, @JvmField val animator: ValueAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        check(kind == 1) { "No release listener of kind $kind" }
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
    }
}
