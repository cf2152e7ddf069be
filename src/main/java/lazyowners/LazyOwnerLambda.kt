package lazyowners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * What a lazy view model reads from its lazily produced owner: [kind] 11 the owner's view model
 * store, 12 its creation extras (empty when it has no default factory).
 */
class LazyOwnerLambda<T>(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        11 -> owner.value.viewModelStore
        12 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        else -> throw IllegalStateException("LazyOwnerLambda kind $kind")
    } as T
}
