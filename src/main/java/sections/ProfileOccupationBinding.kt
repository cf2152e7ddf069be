package sections

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of the interests section (occupation type, opportunities, job willingness, scout status), or of a count editor. */
class ProfileOccupationBinding(
    @JvmField val rootView: View,
    @JvmField val occupationTypeDropdown: View,
    @JvmField val opportunityDropdown: View,
    @JvmField val jobWillingnessEditText: View,
    @JvmField val scoutStatusDropdown: View,
    @JvmField val iconScoutStatusMismatchSuggest: Any?,
    @JvmField val textScoutStatusMismatchSuggest: Any?,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
