/*
 * Pushes each edit of a text field into the general output form by field index.
 */
package generaloutputedit

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.edit.generaloutput.ProfileGeneralOutputEditDialogFragment

/** A text field of the general output editor: 0 title, 1 description, 2 url. */
class FieldTextWatcher(private val fragment: ProfileGeneralOutputEditDialogFragment, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The whole text is written after every change; a null Editable is stored as an empty string.
     */
    override fun afterTextChanged(s: Editable?) = fragment.vm.updateText(field, s?.toString().orEmpty())
}
