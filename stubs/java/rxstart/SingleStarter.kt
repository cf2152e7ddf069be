// Stand-in for RxJava 3's io.reactivex.rxjava3.core.SingleOnSubscribe under the name the app uses:
// extends the served interface; collectFlow is its subscribe.
package rxstart

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import single.ValueEmitter

interface SingleStarter : SingleOnSubscribe<Any> {
    fun collectFlow(emitter: ValueEmitter)

    override fun subscribe(emitter: SingleEmitter<Any>) = collectFlow(emitter)
}
