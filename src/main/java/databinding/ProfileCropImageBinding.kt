package databinding

import android.net.Uri
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.canhub.cropper.CropImageView
import com.milarex.design.widget.IconButton
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View binding of the profile_crop_image layout. R8 merged into it the photo dialog's delegate of
 * the camera photo's file: built with (fragment, name), it gives a uri the camera app may write to,
 * of a file in the cache (named after the property, or [fileName]).
 */
class ProfileCropImageBinding : ViewBinding, ReadOnlyProperty<Fragment, Uri?> {
    private var fragment: Fragment? = null
    private var fileName: String? = null
    @set:JvmName("setRootView")
    @get:JvmName("rootView")
    lateinit var root: ConstraintLayout
    lateinit var cropImageView: CropImageView
    lateinit var fitButton: ImageButton
    lateinit var rotateButton: ImageButton
    lateinit var submitButton: IconButton

    constructor(
        root: ConstraintLayout,
        cropImageView: CropImageView,
        fitButton: ImageButton,
        rotateButton: ImageButton,
        submitButton: IconButton,
    ) {
        this.root = root
        this.cropImageView = cropImageView
        this.fitButton = fitButton
        this.rotateButton = rotateButton
        this.submitButton = submitButton
    }

    constructor(fragment: Fragment, fileName: String?) {
        this.fragment = fragment
        this.fileName = fileName
    }

    override fun getRoot(): ConstraintLayout = root

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Uri? {
        val context = checkNotNull(fragment).requireContext()
        val file = File(File(context.cacheDir, "camera").apply { mkdirs() }, (fileName ?: property.name) + ".jpg")
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
