// Stand-in for androidx.navigation.NavBackStackEntry under its minified name r2.o_2 (the served
// class is final, so this wraps it, or another ViewModelStoreOwner with the arguments it was
// opened with): l() is the owner's ViewModelStore, i() its default creation extras, C its default
// ViewModelProvider.Factory and w the entry's id.
package r2

import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class o_2(@JvmField val owner: ViewModelStoreOwner, @JvmField val arguments: Bundle?) {
    constructor(entry: NavBackStackEntry) : this(entry, entry.arguments)

    fun l(): ViewModelStore = owner.viewModelStore

    fun i(): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    val C: ViewModelProvider.Factory
        get() = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory

    val w: String
        get() = (owner as NavBackStackEntry).id
}
