// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under its minified name e_2: j is
// onDestroy. wrap() turns one into a served observer for a Lifecycle.
package androidx.lifecycle

interface e_2 {
    fun j(owner: B_2) {}

    companion object {
        @JvmStatic
        fun wrap(observer: e_2, owner: B_2): LifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(source: LifecycleOwner) = observer.j(owner)
        }
    }
}
