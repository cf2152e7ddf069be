// Stand-in for androidx.lifecycle.LifecycleRegistry under its minified name D_2: X(state) moves the
// served registry to the state (the app's u_2 mirrors Lifecycle.State).
package androidx.lifecycle

class D_2(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun X(state: u_2) {
        currentState = Lifecycle.State.values()[state.ordinal]
    }
}
