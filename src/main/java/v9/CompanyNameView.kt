/*
 * Inflates a company-name layout that must contain two text views, and keeps only the second one
 * in a CompanyNameBinding. setCompanyName stores the name in that binding's tag map and then
 * queues a bind runnable on the root view. The runnable is built on first use and cached in the
 * same map under bindRunnable.
 */
package v9

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.E_2
import d3.ViewFinder
import app.ui.helpers.LayoutTagHelpers
import app.util3.CompanyNameBinding

class CompanyNameView(context: Context) : FrameLayout(context) {

    private val binding: CompanyNameBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558443, this, false)
        addView(view)
        // Only checks that this child exists and is a TextView; the reference is not kept.
        ViewFinder.findChildViewById(view, 2131361944) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361944))
        val text = ViewFinder.findChildViewById(view, 2131363032) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363032))
        binding = CompanyNameBinding(view as ConstraintLayout, 24, text)
    }

    fun setCompanyName(companyName: CharSequence?) {
        LayoutTagHelpers.getOrCreateLayoutTagMap(binding)["companyName"] = companyName
        // One cached runnable per binding, so repeated updates collapse into a single pending bind.
        val runnable = LayoutTagHelpers.getOrCreateLayoutTagMap(binding)
            .getOrPut("bindRunnable") {
                E_2(16, binding)
            } as Runnable
        val it = binding.rootView as ConstraintLayout
        // Removing the earlier queued copy first keeps at most one pending run. Posting before
        // removing would cancel the new post.
        it.removeCallbacks(runnable)
        it.post(runnable)
    }
}
