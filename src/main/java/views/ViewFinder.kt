package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding's lookup of a required child view (null when the layout lacks it). */
object ViewFinder {
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
