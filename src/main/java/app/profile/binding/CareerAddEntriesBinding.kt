package app.profile.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of the four "add" entries of the career section. */
class CareerAddEntriesBinding(
    @JvmField val rootView: View,
    @JvmField val experience: View,
    @JvmField val event: View,
    @JvmField val qualification: View,
    @JvmField val visaLiteracy: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
