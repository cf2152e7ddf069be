// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its minified name s0_2 (l: getViewModelStore).
package androidx.lifecycle

interface s0_2 : ViewModelStoreOwner {
    fun l(): ViewModelStore = viewModelStore
}
