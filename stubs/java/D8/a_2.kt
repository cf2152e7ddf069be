// Stand-in for kotlinx-coroutines-rx3's rxSingle (kind 7) under its minified name D8.a_2: a Single
// that runs the suspending block in the given context for each subscriber.
package D8

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.rxSingle
import kotlin.coroutines.CoroutineContext

class a_2(context: CoroutineContext, kind: Int, block: suspend CoroutineScope.() -> Any) : Single<Any>() {
    private val single: Single<Any> = when (kind) {
        7 -> rxSingle(context, block)
        else -> throw IllegalStateException("Single kind $kind")
    }

    override fun subscribeActual(observer: SingleObserver<in Any>) = single.subscribe(observer)
}
