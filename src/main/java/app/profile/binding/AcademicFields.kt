package app.profile.binding

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding

/** The binding of a publication form: publish time, delete and submit. */
class AcademicFields(
    @JvmField val rootView: View,
    @JvmField val publishTimeEditText: EditText,
    @JvmField val deleteButton: View,
    @JvmField val submitButton: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
