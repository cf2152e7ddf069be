// Stand-in for a generated view binding under its minified name l3.b_2: s is its root, a
// ShapeableImageView.
package l3

import android.view.View
import androidx.viewbinding.ViewBinding

class b_2(@JvmField val s: View) : ViewBinding {
    override fun getRoot(): View = s
}
