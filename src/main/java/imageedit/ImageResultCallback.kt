package imageedit

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.milarex.android.visit.profile.ui.edit.image.ProfileGetImageDialogFragment

/**
 * The photo dialog's activity results: [kind] 0 a photo taken (true) and 1 an image chosen (its
 * uri) go on to the cropper; 2 the cropped file (its path, and its uri) is answered to the
 * dialog's requester under the request key, and the dialog closes. A cancelled step changes nothing.
 */
class ImageResultCallback(private val fragment: ProfileGetImageDialogFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> if (result == true) crop(fragment.cameraPhotoTmpUri)
            1 -> crop(result as Uri?)
            2 -> (result as Uri?)?.let { cropped ->
                fragment.setFragmentResult(fragment.args.requestKey, bundleOf(RESULT_PATH to cropped.path, "uri" to cropped))
                fragment.dismiss()
            }
            else -> throw IllegalStateException("Unknown result kind $kind")
        }
    }

    private fun crop(uri: Uri?) {
        if (uri != null) fragment.cropImageLauncher.launch(uri to fragment.args.aspectRatio)
    }

    companion object {
        /** The result's key of the cropped file's path. */
        const val RESULT_PATH = "path"
    }
}
