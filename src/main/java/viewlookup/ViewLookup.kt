package viewlookup

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding's lookup of a required child view. */
object ViewLookup {
    fun findChild(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
