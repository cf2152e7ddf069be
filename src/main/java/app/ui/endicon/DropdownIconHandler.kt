package app.ui.endicon

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/** The dropdown end icon of a text field: a tap opens the suggestions, or closes them if open. */
class DropdownIconHandler(private val layout: TextInputLayout) {
    fun toggleDropdown() {
        val field = layout.editText as? AutoCompleteTextView ?: return
        if (field.isPopupShowing) {
            field.dismissDropDown()
        } else {
            field.requestFocus()
            field.showDropDown()
        }
    }
}
