package app.membership

import javax.inject.Provider

/**
 * A provider over another provider; kind picks what it hands out. Kind 10 is the app update manager
 * binding of Play Core's update component: the value of the provider it wraps.
 */
class TaggedProvider(@JvmField val kind: Int, @JvmField val provider: Provider<out Any?>) : Provider<Any?> {
    override fun get(): Any? = when (kind) {
        10 -> provider.get()
        else -> throw IllegalStateException("Unknown provider kind $kind")
    }
}
