// Stand-in for androidx.navigation.NavViewModelStoreProvider under an invented name: the
// ViewModelStore of a back stack entry, by its id.
package nav

import androidx.lifecycle.ViewModelStore

fun interface StoreProvider {
    fun getViewModelStore(backStackEntryId: String): ViewModelStore
}
