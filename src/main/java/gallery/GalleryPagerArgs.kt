/*
 * Holds the image array and start index for the gallery pager and rebuilds them from a Bundle.
 * Equality and hashing compare the array by content, so two instances with equal images and index
 * match.
 */
package gallery

import android.os.Bundle
import com.milarex.android.visit.project.ui.gallery.GalleryImage

class GalleryPagerArgs(
    val images: Array<GalleryImage>,
    val index: Int
) : r2.i {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as GalleryPagerArgs

        if (!images.contentEquals(other.images)) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = images.contentHashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "GalleryPagerFragmentArgs(images=${images.contentToString()}, index=$index)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryPagerArgs {
            // Set before reading so that the parcelable GalleryImage entries can be unmarshalled
            // with this class's loader.
            bundle.classLoader = GalleryPagerArgs::class.java.classLoader
            val __images : Array<GalleryImage>?
            if (bundle.containsKey("images")) {
                // A missing key or a null array throws. Each element is cast to GalleryImage, so
                // an element of any other type fails with a cast exception.
                __images = bundle.getParcelableArray("images")?.map { it as GalleryImage }?.toTypedArray()
                if (__images == null) {
                    throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            val __index : Int
            // The index is optional and falls back to 0.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                __index = 0
            }
            return GalleryPagerArgs(__images, __index)
        }
    }
}
