/*
 * Provides a detail-action view that inflates its layout, requires three children and keeps the
 * root and detail button in EpoxyViewDetailActionBinding. setOnDetailClick stores the listener in
 * the binding's tag map. It then posts a BindRunnable on the root, creating it on first use and
 * caching it in the same map. The init block runs after binding is set. It disables child clipping
 * and passes an InsetsCallback built from a pixel dimension to q_2.a.
 */
package app.ui.candidacy

import K1.q_2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.k0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import d3.t_2
import databinding.EpoxyViewDetailActionBinding
import detail.getTagMap
import insets.InsetConfig
import runnables.BindRunnable

class DetailActionView(context: Context) : FrameLayout(context) {
    // Inflates the detail action layout and fails on the first required view that is missing.
    val binding: EpoxyViewDetailActionBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558553, this, false)
        addView(view)
        // Here the root is cast before any check, so a root of another type ends in
        // ClassCastException rather than the missing-view message.
        val layout = view as ConstraintLayout
        var missingId = 2131362122
        val detailButton = t_2.j(view, 2131362122) as MaterialButton?
        if (detailButton != null) {
            missingId = 2131362303
            if ((t_2.j(view, 2131362303) as ImageView?) != null) {
                missingId = 2131363032
                if ((t_2.j(view, 2131363032) as MaterialTextView?) != null) {
                    return@run EpoxyViewDetailActionBinding(layout, layout, detailButton, 5)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setOnDetailClick(listener: k0_2<*, *>?) {
        binding.getTagMap()["onDetailClick"] = listener
        val tagMap = binding.getTagMap()
        // Caching the runnable under bindRunnable keeps one instance per binding, and that
        // identity is what lets removeCallbacks find the earlier post.
        var bindRunnable = tagMap["bindRunnable"]
        if (bindRunnable == null) {
            bindRunnable = BindRunnable(18, binding)
            tagMap["bindRunnable"] = bindRunnable
        }
        val runnable = bindRunnable as Runnable
        val root: View = binding.root
        // Removing before posting leaves at most one pending run from this method, so several
        // calls in a row lead to a single run.
        root.removeCallbacks(runnable)
        root.post(runnable)
    }

    init {
        clipChildren = false

        val dimenPxSize = context.resources.getDimensionPixelSize(2131166060)
        val insetConfig = InsetConfig(2, dimenPxSize)
        // Passes 1 as the last argument where ActionBannerView passes 0.
        q_2.a(this, InsetsCallback(this, this, dimenPxSize, insetConfig, 1))
    }
}
