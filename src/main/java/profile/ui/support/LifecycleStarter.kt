/*
 * Ties profile state collection to the view lifecycle.
 */
package profile.ui.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.profile.databinding.ProfileFragmentBinding
import app.profile.tabs.RowMapper
import com.milarex.android.visit.profile.ui.ProfileFragment

internal class LifecycleStarter(val fragment: ProfileFragment, private val binding: ProfileFragmentBinding, val tabs: RowMapper) {
    suspend fun start() {
        // Each time the view reaches STARTED a fresh StateCollector runs, and it is cancelled when
        // the view drops below STARTED; start suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateCollector(fragment, binding, tabs).collect()
        }
    }
}
