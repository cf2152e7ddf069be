package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding's lookup of a view inside a layout's root. */
object ViewLookup {
    fun <T : View> findChild(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
