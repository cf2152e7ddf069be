/*
 * Sends each edited field's text to updateText under the index fixed at construction.
 */
package writingoutputedit

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.edit.writingoutput.ProfileWritingOutputEditDialogFragment

/** A text field of the writing output editor: 0 publisher, 1 description, 2 url. */
class WritingOutputTextWatcher(private val fragment: ProfileWritingOutputEditDialogFragment, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A null Editable becomes an empty string; updateText maps 0 to the title, and a form that has
     * not loaded yet stays null.
     */
    override fun afterTextChanged(s: Editable?) = fragment.viewModel.updateText(field, s?.toString().orEmpty())
}
