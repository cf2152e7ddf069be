package app.ui.endicon

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * The clear-text end icon of a text field: shown while the field has text; a tap clears it.
 */
class ClearTextIconHandler(private val layout: TextInputLayout) {
    val editText: EditText?
        get() = layout.editText

    init {
        layout.editText?.doAfterTextChanged { refreshIcon() }
        refreshIcon()
    }

    fun refreshIcon() {
        layout.isEndIconVisible = !layout.editText?.text.isNullOrEmpty()
    }
}
