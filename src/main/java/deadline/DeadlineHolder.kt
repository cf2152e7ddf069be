package deadline

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a deadline card: title, deadline and the exposed candidates. */
class DeadlineHolder(
    @JvmField val rootView: View,
    @JvmField val titleText: View,
    @JvmField val deadlineText: View,
    @JvmField val candidatesList: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
