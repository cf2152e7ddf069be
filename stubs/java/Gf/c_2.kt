// Stand-in for io.reactivex.rxjava3.disposables.Disposable under its minified name Gf.c_2: the
// served interface; b() is dispose().
package Gf

import io.reactivex.rxjava3.disposables.Disposable

interface c_2 : Disposable {
    fun b() = dispose()
}
