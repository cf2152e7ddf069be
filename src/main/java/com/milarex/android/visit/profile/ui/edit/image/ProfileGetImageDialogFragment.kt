/*
 * Shows a dialog with two option rows for getting a profile image, each wired to a click listener.
 * Three result launchers are registered when the fragment is constructed, and each is paired with
 * an ImageResultCallback that is told apart by its index. onCreateView binds the two rows by hand
 * and stores the listeners in the binding's tag map.
 */
package com.milarex.android.visit.profile.ui.edit.image

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import bindings.ProfileGetImageBinding
import bindingvars.commitTagMap
import bindingvars.getTagMap
import contracts.ImagePickerContract
import databinding.ProfileCropImageBinding
import dialogs.BaseDialogFragment
import imageedit.ImageOptionClickListener
import imageedit.ImageResultCallback
import views.ChildViews

class ProfileGetImageDialogFragment : BaseDialogFragment() {

    init {
        // The theme is set during construction, before any lifecycle callback runs.
        setThemeResource(2132083541)
    }

    val args: ProfileGetImageDialogFragmentArgs by navArgs()

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created,
     * which is why the launchers are property initializers rather than set up in onCreateView.
     */
    val takePhotoLauncher = registerForActivityResult(ImagePickerContract(4), ImageResultCallback(this, 0))

    val chooseImageLauncher = registerForActivityResult(ImagePickerContract(1), ImageResultCallback(this, 1))

    val cropImageLauncher = registerForActivityResult(ImagePickerContract(5), ImageResultCallback(this, 2))

    val cameraPhotoTmpUri: Uri? by ProfileCropImageBinding(this, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is bound by hand; a missing child view is reported by its resource name.
        val view = inflater.inflate(2131558689, container, false)
        // missingId tracks the lookup in progress, so the exception at the end names the first
        // view that is absent.
        var missingId = 2131362059
        val takePhotoLayout = ChildViews.find(view, 2131362059) as LinearLayout?
        if (takePhotoLayout != null) {
            missingId = 2131362060
            val chooseImageLayout = ChildViews.find(view, 2131362060) as LinearLayout?
            if (chooseImageLayout != null) {
                val root = view as LinearLayout
                val binding = ProfileGetImageBinding(root, takePhotoLayout, chooseImageLayout, 24)

                // Each listener is put into the tag map and committed before the next one is
                // added.
                getTagMap(binding).put("onTakePhotoClick", ImageOptionClickListener(this, 0))
                commitTagMap(binding)

                getTagMap(binding).put("onChooseImageClick", ImageOptionClickListener(this, 1))
                commitTagMap(binding)

                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
