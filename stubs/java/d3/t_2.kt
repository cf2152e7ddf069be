// Stand-in for androidx.viewbinding.ViewBindings under its minified name d3.t_2: j(root, id) is
// findChildViewById, the view with that id among root's children (or null).
package d3

import android.view.View
import androidx.viewbinding.ViewBindings

object t_2 {
    @JvmStatic
    fun <T : View> j(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
