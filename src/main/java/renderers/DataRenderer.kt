/*
 * Draws one interest-editing state into the screen's binding. It updates the progress indicator,
 * the error message, both list controllers, the step progress and the next button on each call.
 */
package renderers

import androidx.core.view.isVisible
import app.interest.InterestState
import com.milarex.android.visit.interest.ui.InterestSelectionController
import com.milarex.android.visit.interest.ui.SelectedInterestController
import interest.EditInterestBinding
import loadable.Failure

/** Kind 24 shows the interest editing screen's state: both lists, loading and errors. */
class DataRenderer(
    private val binding: EditInterestBinding,
    private val interests: InterestSelectionController,
    private val selected: SelectedInterestController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any other kind fails with IllegalStateException.
        check(kind == 24) { "DataRenderer kind $kind" }
        val state = value as InterestState
        if (state.isLoading) binding.loadingProgress.show() else binding.loadingProgress.hide()
        // The message shows only when the interest load is a Failure.
        binding.messageText.isVisible = state.interests is Failure
        interests.setData(state.items)
        selected.setData(state.selectedItems)
        // Progress counts chosen interests; three selected sets it to 3.
        binding.stepProgress.progress = state.selected.size
        binding.nextButton.isEnabled = state.canSubmit
    }
}
