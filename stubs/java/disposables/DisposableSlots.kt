// Stand-in for the emitters' setDisposable under the name the app uses: sets the disposable on the
// served RxJava 3 emitter, which disposes it when the subscriber disposes or the emitter ends.
package disposables

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable

object DisposableSlots {
    @JvmStatic
    fun attach(emitter: Any, disposable: Disposable) {
        when (emitter) {
            is CompletableEmitter -> emitter.setDisposable(disposable)
            is ObservableEmitter<*> -> emitter.setDisposable(disposable)
            is SingleEmitter<*> -> emitter.setDisposable(disposable)
            is MaybeEmitter<*> -> emitter.setDisposable(disposable)
            else -> throw IllegalArgumentException("Not an RxJava emitter: $emitter")
        }
    }
}
