// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under the minified name P9.n_2:
// the context of views inside a fragment, which knows that fragment. Its layout inflater is the
// base inflater cloned into this context.
package P9

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class n_2(base: Context?, private val fragment: Fragment) : ContextWrapper(base) {
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment)

    private var inflater: LayoutInflater? = null

    fun getFragment(): Fragment = fragment

    override fun getSystemService(name: String): Any? {
        if (name != LAYOUT_INFLATER_SERVICE) return baseContext.getSystemService(name)
        return inflater ?: LayoutInflater.from(baseContext).cloneInContext(this).also { inflater = it }
    }
}
