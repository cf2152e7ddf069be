package rows

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of an editor's bar while it loads: app bar, progress and save button. */
class LoadingHolder(
    @JvmField val rootView: View,
    @JvmField val appBar: View,
    @JvmField val progress: View,
    @JvmField val saveButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
