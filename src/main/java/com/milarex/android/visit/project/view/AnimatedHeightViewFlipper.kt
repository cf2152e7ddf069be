/*
 * Animates the flipper's own height from its current value to the height of the child being shown,
 * then returns it to WRAP_CONTENT. setDisplayedChild resolves the target index and either starts a
 * ValueAnimator or, before the first valid layout, waits for the next layout pass. Both paths
 * change the height by writing into the same LayoutParams object and assigning it back, which
 * requests a new layout. The parent's setDisplayedChild runs at the end and performs the actual
 * switch.
 */
package com.milarex.android.visit.project.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import j2.a_2
import kotlin.math.max

/**
 * A prettier ViewFlipper that scales its height to displayed child size
 */
class AnimatedHeightViewFlipper(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    /**
     * Holds the running height animation so the next switch can cancel it before starting its own.
     */
    var heightAnimator: ValueAnimator? = null

    override fun setDisplayedChild(whichChild: Int) {
        // This same object is changed in place by the animator and the layout listener; assigning
        // it back to layoutParams is what makes each change take effect.
        val prevLayoutParams = layoutParams
        val prevHeight = height

        heightAnimator?.cancel()

        // The parent wraps an out-of-range index, so the target child is looked up the same way.
        val toIndex = when {
            // Example with three children: index 3 becomes 0 and index -1 becomes 2.
            whichChild >= childCount -> 0
            whichChild < 0 -> childCount - 1
            else -> whichChild
        }

        // A measured height can only be trusted after a layout pass with no newer layout pending.
        if (isLaidOut && !isLayoutRequested) {
            val toView = getChildAt(toIndex)
            // A child that has never been measured reports 0, so it is measured here at the
            // flipper's exact width and with unbounded height to get its natural height.
            if (toView.measuredHeight == 0) {
                toView.measure(
                        /* widthMeasureSpec = */ MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        /* heightMeasureSpec = */ MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            }
            val targetHeight = toView.measuredHeight
            var cancelled = false
            val animator = ValueAnimator.ofInt(prevHeight, targetHeight).apply {
                interpolator = a_2(1)
                // Matches the longer of the in and out view animations, so the height change lasts
                // as long as the switch.
                duration = max(inAnimation.duration, outAnimation.duration)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        // onAnimationEnd also fires after a cancel, so this flag stops a replaced
                        // animation from resetting the height the new one is driving.
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) {
                            // Going back to WRAP_CONTENT lets the flipper follow later size
                            // changes of the child being shown.
                            prevLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            this@AnimatedHeightViewFlipper.layoutParams = prevLayoutParams
                        }
                    }
                })
                addUpdateListener { animation ->
                    prevLayoutParams.height = animation.animatedValue as Int
                    this@AnimatedHeightViewFlipper.layoutParams = prevLayoutParams
                }
            }
            heightAnimator = animator
            animator.start()
        } else {
            // Not laid out yet: size to the child once the next layout pass is done
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // Removed on the first call, so it acts on one layout pass only.
                    removeOnLayoutChangeListener(this)
                    // When the new layout left the height unchanged, the child's measured height
                    // is written in explicitly.
                    if (height != prevHeight) {
                        prevLayoutParams.height = getChildAt(toIndex).measuredHeight
                        layoutParams = prevLayoutParams
                    }
                }
            })
        }

        // Called last, so the height work above has already recorded the height from before the
        // switch.
        super.setDisplayedChild(whichChild)
    }
}
