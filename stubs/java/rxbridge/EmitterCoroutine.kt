// Stand-in for kotlinx-coroutines-rx3's RxObservableCoroutine and RxCompletableCoroutine (internal
// there) under the name the app uses: the coroutine that rxObservable (mode 0) and rxCompletable
// (mode 1) run their block in, forwarding its values and its end to the served RxJava 3 emitter.
package rxbridge

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(InternalCoroutinesApi::class)
class EmitterCoroutine(
    parentContext: CoroutineContext,
    private val emitter: Any,
    private val mode: Int,
) : AbstractCoroutine<Unit>(parentContext, false, true), ProducerScope<Any?> {

    // Values from several coroutines of the block reach onNext one at a time, as Rx requires.
    private val mutex = Mutex()

    private var closeHandler: ((Throwable?) -> Unit)? = null

    override val channel: SendChannel<Any?>
        get() = this

    override val isClosedForSend: Boolean
        get() = !isActive

    /** Runs [block] (a suspend function taking the receiver) with [receiver]. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("startBlock")
    fun start(mode: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) {
        super.start(mode, receiver, block as suspend Any?.() -> Unit)
    }

    override suspend fun send(element: Any?) {
        if (isClosedForSend) throw ClosedSendChannelException("Channel was closed")
        mutex.withLock { emitNext(element) }
    }

    override fun trySend(element: Any?): ChannelResult<Unit> {
        if (isClosedForSend) return ChannelResult.closed(null)
        if (!mutex.tryLock()) return ChannelResult.failure()
        try {
            emitNext(element)
        } finally {
            mutex.unlock()
        }
        return ChannelResult.success(Unit)
    }

    override fun close(cause: Throwable?): Boolean = cancelCoroutine(cause)

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        if (isCompleted) handler(null) else closeHandler = handler
    }

    override val onSend: SelectClause2<Any?, SendChannel<Any?>>
        get() = throw UnsupportedOperationException("An Rx emitter's channel cannot be used in select")

    override fun onCompleted(value: Unit) {
        closeHandler?.invoke(null)
        try {
            when (mode) {
                0 -> (emitter as ObservableEmitter<*>).onComplete()
                else -> (emitter as CompletableEmitter).onComplete()
            }
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        closeHandler?.invoke(cause)
        val delivered = try {
            when (mode) {
                0 -> (emitter as ObservableEmitter<*>).tryOnError(cause)
                else -> (emitter as CompletableEmitter).tryOnError(cause)
            }
        } catch (e: Throwable) {
            cause.addSuppressed(e)
            false
        }
        // A failure nobody subscribes to any more goes to RxJava's global handler; cancellation is
        // not a failure.
        if (!delivered && cause !is CancellationException) {
            RxJavaPlugins.onError(cause)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun emitNext(element: Any?) {
        val observable = emitter as ObservableEmitter<Any>
        if (element == null) {
            observable.tryOnError(NullPointerException("Observable values must not be null"))
        } else {
            observable.onNext(element)
        }
    }
}
