/*
 * Holds the basic-info editor's views. Only inflate can create it, and each view is looked up by
 * id once, at construction, right after inflation.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.header.ProfileNameInputLayout
import headeredit.EditImageView

/** View binding of the basic-info editor's layout (profile_basic_info_edit). */
class ProfileBasicInfoBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs in the constructor. An id missing from the layout throws a
     * NullPointerException at inflation, and a view of another type throws ClassCastException.
     */
    val nameInput: ProfileNameInputLayout = rootView.findViewById(R.id.profile_name_input)
    val profileAvatarImage: EditImageView = rootView.findViewById(R.id.profile_avatar_image)
    val profileCoverImage: EditImageView = rootView.findViewById(R.id.profile_cover_image)
    val profileJobInput: EditText = rootView.findViewById(R.id.profile_job_input)
    val submitButton: Button = rootView.findViewById(R.id.profile_basic_info_submit)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers write ProfileBasicInfoBinding.inflate without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileBasicInfoBinding =
            ProfileBasicInfoBinding(inflater.inflate(R.layout.profile_basic_info_edit, parent, attachToParent))
    }
}
