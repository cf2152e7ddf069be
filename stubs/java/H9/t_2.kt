// Stand-in for a provider of Play Core's update component under its minified name H9.t_2, built
// from two providers and the module; kind 10 builds the app update manager over the update service
// (first) for the app's package (second).
package H9

import app.membership.ComponentModule
import javax.inject.Provider

class t_2(
    @JvmField val first: Provider<out Any?>,
    @JvmField val second: Provider<out Any?>,
    @JvmField val module: ComponentModule,
    @JvmField val kind: Int
) : Provider<Any?> {
    override fun get(): Any? = when (kind) {
        10 -> {
            first.get()
            second.get()
            W6.e_2(module.source.context)
        }
        else -> throw IllegalStateException("Unknown provider kind $kind")
    }
}
