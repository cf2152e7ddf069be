// Stand-in for io.reactivex.rxjava3.plugins.RxJavaPlugins under the minified name Ag.m: M(error)
// is onError, which hands an undeliverable error to the served plugins.
package Ag

import io.reactivex.rxjava3.plugins.RxJavaPlugins

object m {
    @JvmStatic
    fun M(error: Throwable) = RxJavaPlugins.onError(error)
}
