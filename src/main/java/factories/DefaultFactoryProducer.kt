package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/**
 * Gives the view model factory of a lazily resolved owner, or the fragment's own when the owner has
 * no default factory (kind 4).
 */
class DefaultFactoryProducer(private val fragment: Fragment, private val kind: Int, private val owner: Lazy<r2.o_2>) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> (owner.value.owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else -> throw IllegalStateException("DefaultFactoryProducer kind $kind")
    }
}
