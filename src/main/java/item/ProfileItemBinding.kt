/*
 * Gives the experience editor's views to the code that fills and reads them, exposed as Java
 * fields by @JvmField. Fields that are only shown or hidden are plain Views, while text inputs and
 * the switch keep their own widget types so their values can be read.
 */
package item

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/** The binding of the experience editor: name, the experience switch, position or major, occupation type, period, description, delete and submit. */
class ProfileItemBinding(
    @JvmField val rootView: View,
    @JvmField val nameInputLayout: View,
    @JvmField val nameEditText: EditText,
    @JvmField val experienceToggle: CompoundButton,
    @JvmField val positionOrMajorInputLayout: View,
    @JvmField val positionOrMajorEditText: TextInputEditText,
    @JvmField val toggleOffGroup: View,
    @JvmField val occupationTypeLayout: View,
    @JvmField val startInputLayout: View,
    @JvmField val startEditText: TextInputEditText,
    @JvmField val endInputLayout: View,
    @JvmField val endEditText: TextInputEditText,
    @JvmField val descriptionEditText: TextInputEditText,
    @JvmField val deleteButton: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    /**
     * Returns rootView, the first view passed to the constructor.
     */
    override fun getRoot(): View = rootView
}
