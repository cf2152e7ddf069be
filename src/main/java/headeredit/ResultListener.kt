package headeredit

import android.net.Uri
import android.os.Bundle
import com.milarex.android.visit.profile.ui.edit.header.ProfileBasicInfoEditFragment
import imageedit.ImageResultCallback

/**
 * Takes the image the photo dialog answered with (the cropped file's path, which [toUri] turns
 * into a uri) and has the view model upload it as the avatar ([kind] 0) or the cover (1).
 */
class ResultListener(
    private val fragment: ProfileBasicInfoEditFragment,
    private val toUri: (Any?) -> Any?,
    private val kind: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val path = result.getString(ImageResultCallback.RESULT_PATH) ?: return
        fragment.vm.upload(kind, toUri(path) as Uri)
    }
}
