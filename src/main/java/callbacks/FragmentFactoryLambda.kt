package callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factory producer of a fragment's lazy view model ([kind] 22): the owner's default factory,
 * or the fragment's own when the owner has none.
 */
class FragmentFactoryLambda(
    private val fragment: Fragment,
    private val kind: Int,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        22 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else -> throw IllegalStateException("FragmentFactoryLambda kind $kind")
    }
}
