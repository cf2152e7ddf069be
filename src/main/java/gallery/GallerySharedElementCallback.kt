/*
 * Points the first shared-element name at the image view of the page that the adapter returns for
 * the current pager position.
 */
package gallery

import android.view.View
import com.milarex.android.visit.project.ui.gallery.GalleryPagerFragment

class GallerySharedElementCallback(private val fragment: GalleryPagerFragment) : y1.v_2() {
    override fun a(names: ArrayList<String>?, sharedElements: w.e_2<String, View>?) {
        val adapter = fragment.galleryPagerAdapter
        val position = fragment.currentPosition
        val binding = fragment.binding
        val newSharedElement = (if (binding != null) adapter.c(binding.viewPager, position) else null) as? GalleryImageFragment
        val imageView = newSharedElement?.viewHolder?.imageView
        // Nothing is added when the binding is null, when the page is not a GalleryImageFragment,
        // or when it has no image view.
        if (imageView != null) {
            sharedElements?.put(names!![0], imageView)
        }
    }
}
