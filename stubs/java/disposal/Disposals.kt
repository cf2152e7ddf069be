// Stand-in for RxJava 3's DisposableHelper under the app's invented name disposal.Disposals.
package disposal

import io.reactivex.rxjava3.disposables.Disposable

object Disposals {
    @JvmStatic
    fun dispose(disposable: Disposable) = disposable.dispose()
}
