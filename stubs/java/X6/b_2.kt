// Stand-in for Play Core's copy of Dagger's DoubleCheck under its minified name X6.b_2: b(provider)
// asks the provider once and keeps its value, handing on to the served DoubleCheck.
package X6

import dagger.internal.DoubleCheck
import javax.inject.Provider

object b_2 {
    @JvmStatic
    fun b(provider: Provider<out Any?>): Provider<Any?> {
        @Suppress("UNCHECKED_CAST")
        return DoubleCheck.provider(provider as Provider<Any?>)
    }
}
