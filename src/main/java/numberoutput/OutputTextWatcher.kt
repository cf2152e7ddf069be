package numberoutput

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.edit.numberoutput.ProfileNumberOutputEditDialogFragment

/** A text field of the number output editor; [field] is its index (see NumberOutputViewModel.updateText). */
class OutputTextWatcher(private val fragment: ProfileNumberOutputEditDialogFragment, private val field: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = fragment.viewModel.updateText(field, s?.toString().orEmpty())
}
