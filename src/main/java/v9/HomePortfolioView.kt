/*
 * Inflates a portfolio section with a heading text view and an EpoxyRecyclerView, and keeps only
 * the recycler in the binding. setHomePortfolioController records the controller in the binding's
 * tag map. It then fetches, or creates, the cached bindRunnable from that map and reposts it on
 * the root ConstraintLayout.
 */
package v9

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.E_2
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.company.ui.home.CompanyHomePortfolioController
import d3.ViewFinder
import app.onboarding.ScoutStatusResources
import app.util3.ReportFormUrlUseCase

class HomePortfolioView(context: Context) : FrameLayout(context) {

    private val binding: ReportFormUrlUseCase

    init {
        val view = LayoutInflater.from(context).inflate(2131558455, this, false)
        addView(view)
        // Presence check only; the heading is not kept.
        ViewFinder.findChildViewById(view, 2131362282) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362282))
        val recyclerView = ViewFinder.findChildViewById(view, 2131362620) as EpoxyRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362620))
        binding = ReportFormUrlUseCase(view as ConstraintLayout, 25, recyclerView)
    }

    fun setHomePortfolioController(homePortfolioController: CompanyHomePortfolioController) {
        val getOrCreateTagMap = ScoutStatusResources.getOrCreateTagMap(binding)
        getOrCreateTagMap.put("homePortfolioController", homePortfolioController)
        // One cached runnable per binding, so repeated updates collapse into a single pending bind.
        val runnable = ScoutStatusResources.getOrCreateTagMap(binding)
            .getOrPut("bindRunnable") {
                E_2(27, binding)
            } as Runnable
        // Posting through the root view puts the bind on the UI thread's message queue, so it runs
        // after the current call returns.
        val it = binding.rootView as ConstraintLayout
        it.removeCallbacks(runnable)
        it.post(runnable)
    }
}
