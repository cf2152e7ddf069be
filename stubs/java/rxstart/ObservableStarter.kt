// Stand-in for RxJava 3's io.reactivex.rxjava3.core.ObservableOnSubscribe under the name the app
// uses: extends the served interface; observeFlow is its subscribe.
package rxstart

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import observable.ItemEmitter

interface ObservableStarter : ObservableOnSubscribe<Any> {
    fun observeFlow(emitter: ItemEmitter)

    override fun subscribe(emitter: ObservableEmitter<Any>) = observeFlow(emitter)
}
