package headeredit

import android.text.Editable
import android.text.TextWatcher
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment

/**
 * Hands a typed field of the basic-info editor to its view model: [field] 0 to 5 are the name
 * parts (family and given name of the name, its phonetic and its English form), 6 the job title.
 */
class NameTextWatcher(private val fragment: ProfileBasicInfoEditFragment, private val field: Int) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        fragment.vm.onTextChanged(field, text?.toString().orEmpty())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
