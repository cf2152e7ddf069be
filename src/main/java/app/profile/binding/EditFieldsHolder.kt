package app.profile.binding

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding

/** The binding of a period form with an image: image picker, start and end, delete and submit. */
class EditFieldsHolder(
    @JvmField val rootView: View,
    @JvmField val selectImageButton: View,
    @JvmField val startEditText: EditText,
    @JvmField val endEditText: EditText,
    @JvmField val deleteButton: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
