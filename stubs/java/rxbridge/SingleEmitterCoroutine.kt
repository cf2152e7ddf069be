// Stand-in for kotlinx-coroutines-rx3's RxSingleCoroutine (private there) under the name the app
// uses: the coroutine rxSingle runs its block in; its result or failure goes to the served RxJava 3
// emitter.
package rxbridge

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class SingleEmitterCoroutine(
    parentContext: CoroutineContext,
    private val emitter: SingleEmitter<Any>,
) : AbstractCoroutine<Any>(parentContext, false, true) {

    /** Runs [block] (a suspend function taking the receiver) with [receiver]. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("startBlock")
    fun start(mode: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) {
        super.start(mode, receiver, block as suspend Any?.() -> Any)
    }

    override fun onCompleted(value: Any) {
        try {
            emitter.onSuccess(value)
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        val delivered = try {
            emitter.tryOnError(cause)
        } catch (e: Throwable) {
            cause.addSuppressed(e)
            false
        }
        if (!delivered && cause !is CancellationException) {
            RxJavaPlugins.onError(cause)
        }
    }
}
