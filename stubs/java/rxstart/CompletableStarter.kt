// Stand-in for RxJava 3's io.reactivex.rxjava3.core.CompletableOnSubscribe under the name the app
// uses: extends the served interface; subscribeToFlow is its subscribe.
package rxstart

import completable.CompletionEmitter
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

interface CompletableStarter : CompletableOnSubscribe {
    fun subscribeToFlow(emitter: CompletionEmitter)

    override fun subscribe(emitter: CompletableEmitter) = subscribeToFlow(emitter)
}
