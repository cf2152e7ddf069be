/*
 * Holds the interest editing screen's views in lateinit fields that start empty and are filled in
 * one by one. Reading any field before it is assigned throws UninitializedPropertyAccessException.
 */
package interest

import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The views of the interest editing screen, set one by one as the screen finds them. */
class EditInterestBinding : ViewBinding {
    lateinit var rootLayout: CoordinatorLayout
    lateinit var backButton: FloatingActionButton
    lateinit var buttonLabel: TextView
    lateinit var interestList: EpoxyRecyclerView
    lateinit var messageText: TextView
    lateinit var loadingProgress: ContentLoadingProgressBar
    lateinit var selectedInterestList: EpoxyRecyclerView
    lateinit var stepProgress: ProgressBar
    lateinit var nextButton: FloatingActionButton

    /**
     * Returns rootLayout, so rootLayout must be set before anything asks for the binding's root.
     */
    override fun getRoot(): CoordinatorLayout = rootLayout
}
