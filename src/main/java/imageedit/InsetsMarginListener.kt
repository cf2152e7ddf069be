package imageedit

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import databinding.ProfileCropImageBinding

/**
 * Keeps the crop screen clear of the system bars: the image gets the status bar height on top of
 * its layout margin, the submit button the navigation bar height below its own. The margins from
 * the layout are the base, so repeated insets do not add up.
 */
class InsetsMarginListener(
    private val binding: ProfileCropImageBinding,
    private val initialMarginTop: Int,
    private val initialMarginBottom: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.cropImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = initialMarginTop + bars.top
        }
        binding.submitButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = initialMarginBottom + bars.bottom
        }
        return insets
    }
}
