// Stand-in for a provider of Play Core's update component under its minified name W6.d_2; index
// picks the binding: 0 the package name of the app, 1 its application context.
package W6

import app.membership.ComponentModule
import javax.inject.Provider

class d_2(@JvmField val module: ComponentModule, @JvmField val index: Int) : Provider<Any?> {
    override fun get(): Any? {
        val context = module.source.context
        return when (index) {
            0 -> context.packageName
            1 -> context.applicationContext ?: context
            else -> throw IllegalStateException("Unknown binding $index")
        }
    }
}
