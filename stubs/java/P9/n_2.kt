// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under the minified name P9.n_2:
// the context of views inside a fragment, which knows that fragment.
package P9

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

class n_2(base: Context, private val fragment: Fragment) : ContextWrapper(base) {
    fun getFragment(): Fragment = fragment
}
