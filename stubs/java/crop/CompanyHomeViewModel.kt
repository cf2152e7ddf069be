// Stand-in for the image cropper's CropImageView.OnCropImageCompleteListener (com.canhub.cropper is
// not served) under the name the app uses: told when an asynchronous crop has finished.
package crop

import com.canhub.cropper.CropImageView

fun interface CompanyHomeViewModel {
    fun onCropComplete(view: CropImageView, result: CropOutcome)
}
