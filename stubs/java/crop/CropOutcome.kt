// Stand-in for the image cropper's CropImageView.CropResult (com.canhub.cropper is not served)
// under the name the app uses: the cropped bitmap or the uri it was saved to, or the error.
package crop

import android.graphics.Bitmap
import android.net.Uri

class CropOutcome(
    val bitmap: Bitmap?,
    val uri: Uri?,
    val error: Exception?,
) {
    val isSuccessful: Boolean
        get() = error == null
}
