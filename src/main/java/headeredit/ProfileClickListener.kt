/*
 * Dispatches the basic-info editor's clicks by kind: two kinds open the image dialog, and one
 * saves through the view model.
 */
package headeredit

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import com.milarex.android.visit.profile.ui.edit.image.ProfileGetImageDialogFragmentArgs

/**
 * The basic-info editor's buttons: [kind] 0 picks a new avatar (square), 1 a new cover (16:9),
 * each answered under the request key the editor listens to; 2 saves.
 */
class ProfileClickListener(private val fragment: ProfileBasicInfoEditFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The request key is the one the dialog answers under, so it must match the key the
            // editor listens on for that image. The ratio sets the crop, here 1:1 for the avatar.
            0 -> pickImage("HEADER_EDIT_AVATAR", ProfileCropImageActivity.AspectRatio(1, 1))
            1 -> pickImage("HEADER_EDIT_COVER", ProfileCropImageActivity.AspectRatio(16, 9))
            2 -> fragment.vm.submit()
            else -> throw IllegalStateException("Unknown click kind $kind")
        }
    }

    /**
     * Packs the key and the ratio into the dialog's navigation arguments and opens
     * profile_get_image_dialog from the editor's nav controller.
     */
    private fun pickImage(requestKey: String, aspectRatio: ProfileCropImageActivity.AspectRatio) {
        val args: Bundle = ProfileGetImageDialogFragmentArgs(requestKey, aspectRatio).toBundle()
        fragment.findNavController().navigate(R.id.profile_get_image_dialog, args)
    }
}
