// Stand-in for RxJava 3's DisposableHelper under its minified name Jf.b_2: DISPOSED marks a reference
// whose resource is gone (it is a disposable itself, already disposed).
package Jf

enum class b_2 : Gf.c_2 {
    DISPOSED;

    override fun dispose() {}

    override fun isDisposed() = true
}
