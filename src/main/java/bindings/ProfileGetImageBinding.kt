package bindings

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the photo dialog's layout (profile_get_image): take a photo, or choose one
 * (kind names the R8-merged constructor used).
 */
class ProfileGetImageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val takePhotoLayout: LinearLayout,
    @JvmField val chooseImageLayout: LinearLayout,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}
