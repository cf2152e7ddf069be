package app.onboarding

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import uihelpers.getViewTagMap

/**
 * Props of submit bars, and input text that keeps the cursor.
 */
object ViewUtilsKt {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Sets [text] unless the field already shows it, so the cursor and selection stay. */
    @JvmStatic
    fun setInputText(view: TextInputEditText, text: String?) {
        if (view.text?.toString().orEmpty() == text.orEmpty()) return
        view.setText(text)
    }

    @JvmStatic
    fun actionValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun countValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Sets [text] unless the field already shows it (same characters), so the cursor stays. */
    @JvmStatic
    fun updateText(view: EditText, text: CharSequence?) {
        if (view.text?.toString().orEmpty() == text?.toString().orEmpty()) return
        view.setText(text)
    }
}
