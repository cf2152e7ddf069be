package producers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** View model store owners for `viewModels(ownerProducer = ...)`; kind 28: the parent fragment. */
class OwnerProducer(private val kind: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        28 -> fragment.requireParentFragment()
        else -> throw IllegalStateException("Owner producer kind $kind")
    }
}
