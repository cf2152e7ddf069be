// Stand-in for androidx.lifecycle.ViewModel under its minified name m0_2: k is onCleared.
package androidx.lifecycle

abstract class m0_2 : ViewModel() {
    open fun k() {}

    override fun onCleared() = k()
}
