package item

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/** The binding of an item editor: title, URL, description and receive time inputs, delete and submit. */
class ProfileEditBinding(
    @JvmField val rootView: View,
    @JvmField val profileItemTitleEditText: TextInputEditText,
    @JvmField val urlEditText: TextInputEditText,
    @JvmField val descriptionEditText: TextInputEditText,
    @JvmField val receiveTimeEditText: TextInputEditText,
    @JvmField val deleteButton: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
