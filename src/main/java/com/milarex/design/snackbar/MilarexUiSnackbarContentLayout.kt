/*
 * Animates a snackbar's content in and out by fading its alpha. Both overrides walk up from the
 * message view to the nearest Snackbar.SnackbarLayout ancestor and run a ValueAnimator on that
 * layout's alpha. They then fade the message and, only when visible, the action button. a fades
 * from 1 to 0 with no delay; b fades from 0 to 1 after the given delay.
 */
package com.milarex.design.snackbar

import Q6.j_2
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.onboarding.animateAlpha
import com.google.android.material.snackbar.Snackbar

class MilarexUiSnackbarContentLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), j_2 {

    val messageView: TextView by lazy { findViewById(R.id.snackbar_text) }
    val actionView: Button by lazy { findViewById(R.id.snackbar_action) }

    override fun a(durationInMillis: Int) {
        val durationInMillis = durationInMillis.toLong()
        var parent: View? = messageView
        var layoutChild: Snackbar.SnackbarLayout? = null

        // The walk stops at the first SnackbarLayout ancestor. It also stops when a parent is not
        // a View, such as the top view's parent, and in that case layoutChild stays null and only
        // the child views fade.
        do {
            parent = parent!!.parent as? View
            if (parent is Snackbar.SnackbarLayout) {
                layoutChild = parent
                break
            }
        } while (parent != null)

        layoutChild?.let {
            // Alpha is reset to full first, so the fade starts from 1 even if an earlier animation
            // left it lower.
            it.alpha = 1.toFloat()
            val animator = ValueAnimator.ofFloat(1.toFloat(), 0.toFloat())
            animator.addUpdateListener { animation -> it.alpha = animation.animatedValue as Float }
            animator.duration = durationInMillis
            animator.startDelay = 0.toLong()
            animator.start()
        }

        animateAlpha(messageView, 1f, 0f, durationInMillis, 0.toLong())
        // A hidden action button is left untouched.
        if (actionView.visibility == VISIBLE) {
            animateAlpha(actionView, 1f, 0f, durationInMillis, 0.toLong())
        }
    }

    override fun b(delayInMillis: Int, durationInMillis: Int) {

        val delayInMillis = delayInMillis.toLong()
        val durationInMillis = durationInMillis.toLong()
        var parent: View? = messageView
        var layoutChild: Snackbar.SnackbarLayout? = null

        do {
            parent = parent!!.parent as? View
            if (parent is Snackbar.SnackbarLayout) {
                layoutChild = parent
                break
            }
        } while (parent != null)

        layoutChild?.let {
            // Starting at 0 keeps the layout invisible during the start delay. For example, with a
            // delay of 200 and a duration of 300, it begins appearing at 200 ms and is fully
            // opaque at 500 ms.
            it.alpha = 0.toFloat()
            val animator = ValueAnimator.ofFloat(0.toFloat(), 1.toFloat())
            animator.addUpdateListener { animation -> it.alpha = animation.animatedValue as Float }
            animator.duration = durationInMillis
            animator.startDelay = delayInMillis
            animator.start()
        }

        animateAlpha(messageView, 0f, 1f, durationInMillis, delayInMillis)
        if (actionView.visibility == VISIBLE) {
            animateAlpha(actionView, 0f, 1f, durationInMillis, delayInMillis)
        }
    }
}
