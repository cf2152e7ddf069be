/*
 * Shows an image in a crop view and can lock the crop box to an aspect ratio passed in the
 * launching intent. onCreate binds the layout by hand and reads the aspect ratio and image URI
 * from the intent extras. It then attaches a crop-complete listener and three button listeners,
 * and starts loading the image. The crop view's top margin and the lower button's bottom margin
 * are captured from the layout and handed to a window-insets listener on the root.
 */
package com.milarex.android.visit.profile.ui.edit.image

import activity.CompatActivity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropOverlayView
import com.milarex.design.widget.IconButton
import compat.InsetsCompat
import cropresult.CropCompleteListener
import databinding.ProfileCropImageBinding
import imageedit.CropButtonClickListener
import imageedit.InsetsMarginListener
import kotlinx.parcelize.Parcelize
import systemui.setLightStatusBar
import views.ChildViews

class ProfileCropImageActivity : CompatActivity() {

    @Keep
    @Parcelize
    data class AspectRatio(val aspectRatioX: Int, val aspectRatioY: Int) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound by hand; a missing child view is reported by its resource name.
        val view = layoutInflater.inflate(2131558665, null, false)
        // missingId is updated before each lookup, so a null lookup falls through to the end with
        // the id of the first missing view; the lookups must stay in this order for the message to
        // be right.
        var missingId = 2131362087
        val cropImageView = ChildViews.find(view, 2131362087) as CropImageView?
        if (cropImageView != null) {
            missingId = 2131362395
            val fitButton = ChildViews.find(view, 2131362395) as ImageButton?
            if (fitButton != null) {
                missingId = 2131362792
                val rotateCWButton = ChildViews.find(view, 2131362792) as ImageButton?
                if (rotateCWButton != null) {
                    missingId = 2131362958
                    val cancelButton = ChildViews.find(view, 2131362958) as IconButton?
                    if (cancelButton != null) {
                        val root = view as ConstraintLayout
                        val binding =
                            ProfileCropImageBinding(root, cropImageView, fitButton, rotateCWButton, cancelButton)
                        setLightStatusBar()

                        // Without extras no listener is attached and no image loads, but the
                        // layout is still shown.
                        intent.extras?.let { bundle ->
                            val aspectRatio = bundle.getParcelable<AspectRatio>(BUNDLE_KEY_ASPECT_RATIO)
                            val imageUri = bundle.getString(BUNDLE_KEY_IMAGE_URI)

                            // Only a supplied ratio locks the overlay; for example, AspectRatio(4,
                            // 3) keeps the crop box at 4:3 while it is resized, and no ratio
                            // leaves it free.
                            if (aspectRatio != null) {
                                val overlayView: CropOverlayView = cropImageView.s!!
                                overlayView.aspectRatioX = aspectRatio.aspectRatioX
                                overlayView.aspectRatioY = aspectRatio.aspectRatioY
                                overlayView.setFixedAspectRatio(true)
                            }
                            cropImageView.setOnCropImageCompleteListener(CropCompleteListener(binding, 8, this))
                            // A missing URI string is passed on as null rather than parsed.
                            cropImageView.setImageUriAsync(imageUri?.let { Uri.parse(it) })
                            cancelButton.setOnClickListener(CropButtonClickListener(binding, 0))
                            fitButton.setOnClickListener(CropButtonClickListener(binding, 1))
                            rotateCWButton.setOnClickListener(CropButtonClickListener(binding, 2))

                            // Both margins are read once from the inflated layout, before any
                            // insets arrive, and fall back to 0 when the params carry no margins.
                            val initialMarginTop =
                                (cropImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: DEFAULT_VALUE
                            val initialMarginBottom =
                                (cancelButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                    ?: DEFAULT_VALUE
                            val callback = InsetsMarginListener(binding, initialMarginTop, initialMarginBottom)
                            InsetsCompat.setOnApplyWindowInsetsListener(root, callback)
                        }

                        setContentView(root)
                        // Returning here skips the throw below, which is reached only when a
                        // lookup failed.
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Callers must put the extras under these exact keys for onCreate to find them.
     */
    private companion object {
        const val BUNDLE_KEY_ASPECT_RATIO = "BUNDLE_KEY_ASPECT_RATIO"
        const val BUNDLE_KEY_IMAGE_URI = "BUNDLE_KEY_IMAGE_URI"
        const val DEFAULT_VALUE = 0
    }
}
