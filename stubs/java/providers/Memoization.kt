// Stand-in for dagger.internal.DoubleCheck.provider under the name the app's generated components
// call: the wrapped provider is asked once, and its value is kept for every later get().
package providers

import dagger.internal.DoubleCheck
import javax.inject.Provider

object Memoization {
    @JvmStatic
    fun memoize(provider: Provider<Any?>): ValueProvider = DoubleCheck.provider(provider)
}
