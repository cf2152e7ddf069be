/*
 * Inflates a values section, checks that a heading text view and one further child exist, and
 * keeps the EpoxyRecyclerView in a HomeValuesBinding. setHomeValuesController stores the
 * controller in the binding's tag map. It then takes the ViewBinderTask cached under bindRunnable,
 * creating it on the first call, and reposts it on the root ConstraintLayout. Repeated calls
 * therefore leave only one queued run.
 */
package v9

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.company.ui.home.CompanyHomeValueController
import d3.ViewFinder
import app.onboarding.ViewHelpers
import app.util3.HomeValuesBinding
import app.ui.bind.ViewBinderTask

class HomeValuesView(context: Context) : FrameLayout(context) {

    private val binding: HomeValuesBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558460, this, false)
        addView(view)
        ViewFinder.findChildViewById(view, 2131362282) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362282))
        // Presence check only: this child may be any View type and is discarded.
        ViewFinder.findChildViewById(view, 2131363090)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363090))
        val recyclerView = ViewFinder.findChildViewById(view, 2131363124) as EpoxyRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363124))
        binding = HomeValuesBinding(view as ConstraintLayout, 25, recyclerView)
    }

    fun setHomeValuesController(homeValuesController: CompanyHomeValueController) {
        val getOrCreateTagMap = ViewHelpers.getOrCreateTagMap(binding)
        getOrCreateTagMap.put("homeValuesController", homeValuesController)
        // One cached runnable per binding, so repeated updates collapse into a single pending bind.
        val runnable = ViewHelpers.getOrCreateTagMap(binding)
            .getOrPut("bindRunnable") {
                // Created once per binding and then reused, so removeCallbacks below matches the
                // instance that was posted last time.
                ViewBinderTask(0, binding)
            } as Runnable
        // This local name shadows the binding field; from here on, binding means the root view.
        val binding = binding.rootView as ConstraintLayout
        binding.removeCallbacks(runnable)
        binding.post(runnable)
    }
}
