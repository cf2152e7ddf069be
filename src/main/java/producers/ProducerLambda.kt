package producers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producers of a fragment's lazy view model: [kind] 27 gives the fragment itself, 28 the
 * view model store owner the producer in [source] gives.
 */
class ProducerLambda(private val kind: Int, private val source: Any) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        27 -> source as Fragment
        28 -> (source as () -> ViewModelStoreOwner).invoke()
        else -> throw IllegalStateException("ProducerLambda kind $kind")
    }
}
