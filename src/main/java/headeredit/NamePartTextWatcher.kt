/*
 * Clears the error on one name input once its text changes; kind picks which of the layout's four
 * parts it watches.
 */
package headeredit

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.profile.ui.edit.header.ProfileNameInputLayout

/**
 * Watches one phonetic (kind 0, 1) or English (2, 3) name part of [layout]: a changed part no
 * longer shows its error.
 */
class NamePartTextWatcher(private val layout: ProfileNameInputLayout, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        // The part is looked up on each change, so a kind outside 0 to 3 throws only at the first
        // edit, not when the watcher is built.
        val part = when (kind) {
            0 -> layout.phoneticPartOne
            1 -> layout.phoneticPartTwo
            2 -> layout.enPartOne
            3 -> layout.enPartTwo
            else -> throw IllegalStateException("Unknown name part $kind")
        }
        (part.inputLayout as TextInputLayout).error = null
    }

    /**
     * Only afterTextChanged acts; the other two callbacks do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
