package editor

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.viewbinding.ViewBinding

/** The binding of a section editor: app bar, five inputs, the enabled switch, progress and save button. */
class FormSwitchHolder(
    @JvmField val rootView: View,
    @JvmField val appBar: View,
    @JvmField val firstInput: EditText,
    @JvmField val secondInput: EditText,
    @JvmField val thirdInput: EditText,
    @JvmField val fourthInput: EditText,
    @JvmField val fifthInput: EditText,
    @JvmField val toggle: CompoundButton,
    @JvmField val progress: View,
    @JvmField val saveButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
