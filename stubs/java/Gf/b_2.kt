// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable (final in RxJava) under its
// minified name Gf.b_2: a(disposable) is add; disposing it disposes everything added.
package Gf

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class b_2(kind: Int) : Disposable {
    private val disposables = CompositeDisposable()

    fun a(disposable: Disposable): Boolean = disposables.add(disposable)

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
