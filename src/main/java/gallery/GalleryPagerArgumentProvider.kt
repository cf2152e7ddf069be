/*
 * Supplies a value on demand. Kind 0 gives the fragment's arguments and throws if they are null;
 * any other kind gives the nav_home back stack entry from its nav controller.
 */
package gallery

import androidx.navigation.fragment.findNavController
import com.milarex.android.visit.R
import com.milarex.android.visit.project.ui.gallery.GalleryPagerFragment

class GalleryPagerArgumentProvider(private val fragment: GalleryPagerFragment, private val kind: Int): Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> fragment.findNavController().getBackStackEntry(R.id.nav_home)
        }
    }
}
