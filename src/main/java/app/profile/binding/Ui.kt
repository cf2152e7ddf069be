package app.profile.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding of a date range form: the unit picker, start and end inputs, delete and submit buttons.
 */
class Ui(
    @JvmField val root: View,
    @JvmField val unitContainer: View,
    @JvmField val unitField: View,
    @JvmField val addUnitButton: View,
    @JvmField val startInput: TextInputEditText,
    @JvmField val endInput: TextInputEditText,
    @JvmField val deleteButton: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
