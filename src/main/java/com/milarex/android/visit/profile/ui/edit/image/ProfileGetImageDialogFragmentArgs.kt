package com.milarex.android.visit.profile.ui.edit.image

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/**
 * Safe Args of the photo dialog: the request key its answer (the cropped image) is set under,
 * and the crop's fixed aspect ratio (null: free).
 */
data class ProfileGetImageDialogFragmentArgs(
    val requestKey: String,
    val aspectRatio: ProfileCropImageActivity.AspectRatio?,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("requestKey", requestKey)
        putParcelable("aspectRatio", aspectRatio)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileGetImageDialogFragmentArgs {
            bundle.classLoader = ProfileGetImageDialogFragmentArgs::class.java.classLoader
            return ProfileGetImageDialogFragmentArgs(
                requireNotNull(bundle.getString("requestKey")) { "Argument \"requestKey\" is missing" },
                BundleCompat.getParcelable(bundle, "aspectRatio", ProfileCropImageActivity.AspectRatio::class.java),
            )
        }
    }
}
