// Stand-in for RxJava 3's Single factory methods under the minified name Ef.a_2: i(error) is
// Single.error(error).
package Ef

import io.reactivex.rxjava3.core.Single

object a_2 {
    @JvmStatic
    fun i(error: Throwable): Single<Any> = Single.error(error)
}
