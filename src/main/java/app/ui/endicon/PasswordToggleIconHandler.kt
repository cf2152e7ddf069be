package app.ui.endicon

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The show-password end icon of a password field: checked while the password is shown. */
class PasswordToggleIconHandler(private val layout: TextInputLayout) {
    val editText: EditText?
        get() = layout.editText

    fun refreshIcon() {
        val field = layout.editText ?: return
        layout.isEndIconCheckable = true
        layout.setEndIconActivated(field.transformationMethod !is PasswordTransformationMethod)
    }
}
