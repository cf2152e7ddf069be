// Stand-in for kotlinx-coroutines-rx3's flow-to-Observable bridge under an invented name. Kind 3
// (the only one built): each subscriber collects the flow (unconfined) until it disposes; the flow's
// values, end and error go to the emitter.
package subscribers

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import streams.SourceFlow

class FlowSubscriber(@JvmField val kind: Int, @JvmField val source: SourceFlow) : ObservableOnSubscribe<Any> {
    @OptIn(DelicateCoroutinesApi::class)
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        check(kind == 3) { "No flow subscriber of kind $kind" }
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.ATOMIC) {
            try {
                source.collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: Throwable) {
                if (!emitter.tryOnError(e)) io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e)
            }
        }
        emitter.setCancellable { job.cancel() }
    }
}
