package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The occupation type selection screen's binding: its root and the next button. */
interface OccupationSelectionBinding : ViewBinding {
    val fab: View

    /** Shows [state] (a State of the screen). */
    fun bind(state: Any?)
}
