// Stand-in for androidx.lifecycle.LifecycleOwner under its minified name B_2: o() is
// getLifecycle.
package androidx.lifecycle

interface B_2 : LifecycleOwner {
    fun o(): Lifecycle

    override val lifecycle: Lifecycle
        get() = o()
}
