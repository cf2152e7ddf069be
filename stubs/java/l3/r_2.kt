// Stand-in for a minified class R8 merged several roles into, l3.r_2:
// - kind 11: the activity_main binding (the CoordinatorLayout root and the bottom navigation), as
//   MainActivity builds it; it is an app.ui.MainBinding;
// - kind 13: a provider of Play Core's update component, the update service over the application
//   context its provider gives.
package l3

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.membership.ComponentModule
import app.ui.MainBinding
import javax.inject.Provider

class r_2 : MainBinding, Provider<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var t: Any? = null

    private val module: ComponentModule?
    private val contextProvider: Provider<out Any?>?

    constructor(root: CoordinatorLayout, kind: Int, view: View) : super(root, view) {
        this.kind = kind
        module = null
        contextProvider = null
    }

    constructor(module: ComponentModule, kind: Int, provider: Provider<out Any?>) : super() {
        this.kind = kind
        this.module = module
        contextProvider = provider
    }

    override fun get(): Any? = when (kind) {
        13 -> W6.j_2(contextProvider!!.get() as Context)
        else -> throw IllegalStateException("Not a provider: kind $kind")
    }
}
