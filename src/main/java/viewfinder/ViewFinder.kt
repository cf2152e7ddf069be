package viewfinder

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding's lookup of a required child view. */
object ViewFinder {
    fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
