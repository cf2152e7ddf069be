/*
 * Holds at most one registration: O fetches the current value through a kind-0 DispatchingLambda
 * and, while attached, swaps it in; y0 releases and clears it.
 */
package app.ui.internal

import kotlin.jvm.internal.Ref

class AutoDisposeNode : h0.n_2(), G0.k_2, G0.e0_2 {

    @JvmField
    var registration: H.V_2? = null
    @JvmField
    var attached: Boolean = false

    // Re-reads the observed value and, while attached, swaps the held registration for it.
    override fun O() {
        // The lambda returns Unit, so this ref is the only channel back for the value it reads.
        val ref = Ref.ObjectRef<Any?>()
        G0.f_2.q(this, DispatchingLambda(ref, 0, this))
        var current = ref.element as H.V_2?
        if (attached) {
            registration?.b()
            if (current != null) {
                current.a()
            } else {
                current = null
            }
            registration = current
        }
    }

    override fun t0(): Boolean = false

    override fun y0() {
        registration?.b()
        registration = null
    }

}
