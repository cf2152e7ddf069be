package databinding

import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageView
import com.milarex.design.widget.IconButton

/**
 * View binding of the profile_crop_image layout.
 */
class ProfileCropImageBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cropImageView: CropImageView,
    @JvmField val fitButton: ImageButton,
    @JvmField val rotateButton: ImageButton,
    @JvmField val submitButton: IconButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
