package app.onboarding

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
}
