package cropsave

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import binders.ProjectButtonBinder
import com.milarex.android.visit.profile.ui.edit.image.ProfileCropImageActivity
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the cropped [bitmap] as a JPEG in the cache and ends [activity] with its uri as the
 * result data. If the file cannot be written, the activity stays open and shows the error.
 */
class CroppedBitmapHandler(
    private val activity: ProfileCropImageActivity,
    private val bitmap: Bitmap,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = try {
            withContext(Dispatchers.IO) { save() }
        } catch (e: IOException) {
            ProjectButtonBinder.showError(activity.window.decorView, e, null, 0)
            return
        }
        activity.setResult(Activity.RESULT_OK, Intent().setData(uri))
        activity.finish()
    }

    private fun save(): Uri {
        val directory = File(activity.cacheDir, DIRECTORY).apply { mkdirs() }
        val file = File(directory, "cropped_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { output ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output)) {
                throw IOException("The cropped image could not be encoded")
            }
        }
        return Uri.fromFile(file)
    }

    private companion object {
        const val DIRECTORY = "cropped_images"
        const val JPEG_QUALITY = 90
    }
}
