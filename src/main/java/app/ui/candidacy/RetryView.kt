/*
 * Builds a retry row whose constructor inflates the layout, requires an image, a refresh button
 * and a text view, and keeps the root and button in EpoxyViewRetryBinding. The init block then
 * fills a k_2 with O6 objects, wraps it in g_2, tints the result with a color resource and sets it
 * as the root background. This works because binding is declared above init and is initialized
 * first. setOnRefreshClick stores the listener in the tag map and posts one cached BindRunnable on
 * the root.
 */
package app.ui.candidacy

import O6.e_2
import O6.g_2
import O6.i
import O6.j_2
import O6.k_2
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.k0_2
import com.google.android.material.textview.MaterialTextView
import d3.t_2
import databinding.EpoxyViewRetryBinding
import databinding.getTagMap
import runnables.BindRunnable

class RetryView(context: Context) : FrameLayout(context) {
    // Inflates the retry layout and fails on the first required view that is missing.
    val binding: EpoxyViewRetryBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558547, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        var missingId = 2131362392
        if ((t_2.j(view, 2131362392) as ImageView?) != null) {
            missingId = 2131362780
            val refreshButton = t_2.j(view, 2131362780) as ImageButton?
            if (refreshButton != null) {
                missingId = 2131363032
                if ((t_2.j(view, 2131363032) as MaterialTextView?) != null) {
                    return@run EpoxyViewRetryBinding(layout, layout, refreshButton)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    init {
        val topLeftCorner = j_2()
        val topRightCorner = j_2()
        val bottomRightCorner = j_2()
        val bottomLeftCorner = j_2()
        val topEdge = e_2(0)
        val rightEdge = e_2(0)
        val bottomEdge = e_2(0)
        val leftEdge = e_2(0)
        // A single cornerSize instance is assigned to fields e through h below, so all four get
        // the same 0.5f value.
        val cornerSize = i(0.5f)
        val shapeAppearance = k_2(0)
        // The four j_2 instances go to fields a to d and the four separate e_2(0) instances to
        // fields i to l.
        shapeAppearance.a = topLeftCorner
        shapeAppearance.b = topRightCorner
        shapeAppearance.c = bottomRightCorner
        shapeAppearance.d = bottomLeftCorner
        shapeAppearance.e = cornerSize
        shapeAppearance.f = cornerSize
        shapeAppearance.g = cornerSize
        shapeAppearance.h = cornerSize
        shapeAppearance.i = topEdge
        shapeAppearance.j = rightEdge
        shapeAppearance.k = bottomEdge
        shapeAppearance.l = leftEdge
        val background = g_2(shapeAppearance)
        // A null theme resolves the color without theme attributes, and valueOf makes that one
        // color apply to every state.
        background.setTintList(ColorStateList.valueOf(resources.getColor(2131100480, null)))
        // binding.root is the inflated ConstraintLayout, not this FrameLayout, so the background
        // is set on the child.
        binding.root.background = background
    }

    fun setOnRefreshClick(listener: k0_2<*, *>?) {
        binding.getTagMap()["onRefreshClick"] = listener
        val tagMap = binding.getTagMap()
        // Same cache as in DetailActionView but built with 14; reusing the cached instance is what
        // lets removeCallbacks cancel the earlier post.
        var bindRunnable = tagMap["bindRunnable"]
        if (bindRunnable == null) {
            bindRunnable = BindRunnable(14, binding)
            tagMap["bindRunnable"] = bindRunnable
        }
        val runnable = bindRunnable as Runnable
        val root: View = binding.root
        // Cancelling and then reposting collapses repeated calls into one pending run from this
        // method.
        root.removeCallbacks(runnable)
        root.post(runnable)
    }
}
