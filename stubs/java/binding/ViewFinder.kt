// Stand-in for androidx.viewbinding.ViewBindings under the name the Java sheets import:
// findChildView(root, id) is findChildViewById, handed on to the served class.
package binding

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
