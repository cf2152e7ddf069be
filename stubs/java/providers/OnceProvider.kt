// Stand-in for dagger.internal.SingleCheck with its fields open, as the app's ActivityComponent sets
// them: the delegate is asked once, unsynchronised, and its value kept.
package providers

import javax.inject.Provider

class OnceProvider : Provider<Any?> {
    @JvmField
    var instance: Any? = UNSET

    @JvmField
    var delegate: Provider<*>? = null

    override fun get(): Any? {
        var value = instance
        if (value === UNSET) {
            value = delegate!!.get()
            instance = value
            delegate = null
        }
        return value
    }

    companion object {
        @JvmField
        val UNSET = Any()
    }
}
