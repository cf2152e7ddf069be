// Stand-in for androidx.navigation.NavBackStackEntry (its constructor is internal there) under an
// invented name: a destination on the back stack, with its arguments, the host's lifecycle state,
// the provider of its ViewModelStore, its id and its saved state.
package nav

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

class BackStackItem(
    @JvmField val context: Context?,
    @JvmField val destination: Destination,
    @JvmField val arguments: Bundle?,
    @JvmField val hostLifecycleState: Lifecycle.State,
    @JvmField val storeProvider: StoreProvider?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?,
)
