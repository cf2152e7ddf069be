// Stand-in for androidx.viewbinding.ViewBindings under an invented name: findChildViewById hands on
// to the served class.
package viewbinding

import android.view.View
import androidx.viewbinding.ViewBindings

object Views {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
