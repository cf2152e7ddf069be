package bindings

import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The view binding of fragment_project. The Int only marks which R8 constructor made it.
 */
class ScreenBinding(
    @JvmField val appBar: AppBarLayout,
    @JvmField val applyButton: Button,
    @JvmField val companyLogoImage: ImageView,
    @JvmField val ctaButton: Button,
    @JvmField val recyclerView: EpoxyRecyclerView,
    @JvmField val root: CoordinatorLayout,
    @JvmField val shimmer: ShimmerFrameLayout,
    @JvmField val toolbar: Toolbar,
    @Suppress("UNUSED_PARAMETER") marker: Int,
) {
    /** The header image, as the image-opening click reads it. */
    val image: ImageView
        get() = companyLogoImage
}
