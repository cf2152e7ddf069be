package imageedit

import android.view.View
import com.milarex.android.visit.profile.ui.edit.image.ProfileGetImageDialogFragment

/** The photo dialog's options: [kind] 0 takes a photo with the camera, 1 chooses an image. */
class ImageOptionClickListener(private val fragment: ProfileGetImageDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.takePhotoLauncher.launch(fragment.cameraPhotoTmpUri)
            1 -> fragment.chooseImageLauncher.launch("image/*")
            else -> throw IllegalStateException("Unknown option kind $kind")
        }
    }
}
