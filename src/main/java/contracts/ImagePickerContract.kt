package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity

/**
 * The photo dialog's activity contracts (R8 merged them; [kind] picks one): 4 takes a photo into
 * the given uri (true once taken), 1 chooses an image of the given MIME type (its uri), 5 crops
 * the image of a (uri, aspect ratio) pair in ProfileCropImageActivity (the cropped file's uri).
 */
@Suppress("UNCHECKED_CAST")
class ImagePickerContract(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract: ActivityResultContract<Any?, Any?>? = when (kind) {
        4 -> ActivityResultContracts.TakePicture() as ActivityResultContract<Any?, Any?>
        1 -> ActivityResultContracts.GetContent() as ActivityResultContract<Any?, Any?>
        5 -> null
        else -> throw IllegalStateException("Unknown contract kind $kind")
    }

    override fun createIntent(context: Context, input: Any?): Intent {
        contract?.let { return it.createIntent(context, input) }
        val (uri, aspectRatio) = input as Pair<Uri, ProfileCropImageActivity.AspectRatio?>
        return Intent(context, ProfileCropImageActivity::class.java)
            .putExtra("BUNDLE_KEY_IMAGE_URI", uri.toString())
            .putExtra("BUNDLE_KEY_ASPECT_RATIO", aspectRatio)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        contract?.parseResult(resultCode, intent) ?: intent?.data?.takeIf { resultCode == Activity.RESULT_OK }
}
