// Stand-in for RxKotlin's subscribe stubs under the minified name bg.a_2: t is the onNext that does
// nothing, s the onError that throws OnErrorNotImplementedException.
package bg

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException

object a_2 {
    @JvmField
    val t: (Any) -> Unit = {}

    @JvmField
    val s: (Throwable) -> Unit = { throw OnErrorNotImplementedException(it) }
}
