/*
 * Plays a one-shot burst in which twenty centred text children fly up and sideways, each starting
 * a little later than the one before, and all are hidden when the set ends. startAnimation waits
 * for a layout pass if the size is not yet known, because the travel distances come from the
 * measured width and height.
 */
package com.milarex.android.visit.onboarding.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.core.view.doOnNextLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import kotlin.random.Random

class ConfettiView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {
    /**
     * Seeded from the clock, so each run picks different horizontal targets.
     */
    private val random: Random = Random(System.currentTimeMillis())
    private var animatorSet: AnimatorSet? = null

    init {
        for (i in 0 until 20) {
            AppCompatTextView(context, null).apply {
                layoutParams = FrameLayout.LayoutParams(-2, -2).apply {
                    gravity = 17
                }
                text = "\uD83C\uDF89"
                textSize = 48f
                setTextColor(Color.BLACK)
            }.also {
                addView(it)
            }
        }
    }

    private val confettiSize: Int = (context.resources.displayMetrics.density * 96).toInt()

    fun startAnimation() {
        // Ending a running set fires its end listener, which hides the children, so making them
        // visible has to come after this call.
        animatorSet?.end()
        forEach { view ->
            view.isVisible = true
        }

        // Wait for a layout pass so that the measured size is known
        if (!isLaidOut || isLayoutRequested) {
            // Once the next layout completes, the whole method runs again with the measured size
            // (posted: during the layout callback the view still counts as not laid out).
            doOnNextLayout {
                post { startAnimation() }
            }
            return
        }

        val height = measuredHeight
        // The horizontal targets span moveRange and are shifted left by half of it, so they spread
        // around the centre. For example, a width of 1080 px at density 3 gives confettiSize 288,
        // moveRange 792, startOffset -396, targets from -396 up to 396, and a delay step of 39 ms,
        // so the last child starts 741 ms after the first.
        val moveRange = measuredWidth - confettiSize
        val startOffset = -(moveRange * 0.5f).toInt()
        val delayStep = moveRange / 20

        // Each child rises by the full view height while moving to its random x target, over 1200
        // ms on a decelerating curve.
        animatorSet = AnimatorSet().apply {
            playTogether(
                children.map { child ->
                    ObjectAnimator.ofPropertyValuesHolder(
                        child,
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, startOffset + random.nextFloat() * moveRange),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -height.toFloat()),
                    ).apply {
                        duration = 1200
                        startDelay = (delayStep * indexOfChild(child)).toLong()
                        interpolator = decelerateInterpolator
                    }
                }.toList()
            )

            // Runs when the set finishes or is ended by the next startAnimation call, and hides
            // every child again.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@ConfettiView.forEach {
                        it.isVisible = false
                    }
                }
            })
        }.also {
            it.start()
        }
    }

    companion object {
        val linearInterpolator = LinearInterpolator()

        val accelerateInterpolator = AccelerateInterpolator(1f)

        val decelerateInterpolator = DecelerateInterpolator(2.8f)
    }
}
