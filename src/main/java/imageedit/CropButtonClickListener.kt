package imageedit

import android.view.View
import databinding.ProfileCropImageBinding

/**
 * The click handlers of the crop screen's buttons, chosen by kind: 0 crops the image to the
 * window (the result arrives at the crop-complete listener), 1 fits the window back to the whole
 * image, 2 rotates the image clockwise by 90 degrees.
 */
class CropButtonClickListener(
    private val binding: ProfileCropImageBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> binding.cropImageView.croppedImageAsync()
            1 -> binding.cropImageView.resetCropRect()
            2 -> binding.cropImageView.rotateImage(90)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
