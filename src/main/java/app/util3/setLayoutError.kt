package app.util3

import com.google.android.material.textfield.TextInputLayout

/** Shows the error under the field; null hides it and gives back its space. */
fun TextInputLayout.setLayoutError(message: CharSequence?) {
    error = message
    isErrorEnabled = message != null
}
