package interest.completion

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.interest.ui.completion.EditCompleteFragment
import kotlinx.coroutines.withContext

// Waits on the default dispatcher, then hides the view and leaves the screen.
suspend fun EditCompleteFragment.HideViewAfterDelayAction(view: ImageView) {
    // Only the wait runs on defaultDispatcher; the view changes below resume on the caller's
    // context.
    withContext(defaultDispatcher) { DelayedAction() }
    view.visibility = View.GONE
    this.findNavController().navigateUp()
}
