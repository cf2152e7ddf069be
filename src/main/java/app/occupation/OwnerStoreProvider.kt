/*
 * Lazily supplies an o0_2 taken from the view-model owner: reading viewModelLazy.value forces that
 * Lazy, and the owner is cast to s0_2, which throws if it is another type. If the owner also
 * implements p_2 and its h() returns non-null, that result is used. Otherwise the fragment's own
 * h() is returned.
 */
package app.occupation

import androidx.lifecycle.o0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.s0_2

import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeFragment

import kotlin.Lazy

class OwnerStoreProvider(
    private val fragment: FlowOccupationTypeFragment,
    private val viewModelLazy: Lazy<*>,
    private val kind: Int
) : Function0<o0_2> {
    @Suppress("MemberVisibilityCanBePrivate", "USELESS_CAST")
    override fun invoke(): o0_2 {
        when (kind) {
            0 -> {
                val vmOwner = viewModelLazy.value as s0_2
                val hasHvProvider = vmOwner as? p_2
                hasHvProvider?.let { provider ->
                    val hvStore = provider.h()
                    if (hvStore != null) return hvStore
                }
                return fragment.h()
            }
            else -> {
                val vmOwner = viewModelLazy.value as s0_2
                val hasHvProvider = vmOwner as? p_2
                hasHvProvider?.let { provider ->
                    val hvStore = provider.h()
                    if (hvStore != null) return hvStore
                }
                return fragment.h()
            }
        }
    }
}
