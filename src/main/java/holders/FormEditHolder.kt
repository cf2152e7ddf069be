package holders

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding

/** The binding of a one-field editor: app bar, the input, progress and save button. */
class FormEditHolder(
    @JvmField val rootView: View,
    @JvmField val appBar: View,
    @JvmField val input: EditText,
    @JvmField val progress: View,
    @JvmField val saveButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
