// Stand-in for a generated view binding under its minified name l3.d_2: s is its root, a
// ConstraintLayout.
package l3

import android.view.View
import androidx.viewbinding.ViewBinding

class d_2(@JvmField val s: View) : ViewBinding {
    override fun getRoot(): View = s
}
