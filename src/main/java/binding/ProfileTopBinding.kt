package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a date editor: app bar, date picker, progress and save button. */
class ProfileTopBinding(
    @JvmField val rootView: View,
    @JvmField val appBarLayoutBinding: Any?,
    @JvmField val datePicker: View,
    @JvmField val progress: View,
    @JvmField val saveButtonBinding: Any?,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
