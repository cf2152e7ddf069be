/*
 * Collects the view model's form state flow and passes each emitted state to a
 * StateCollectorWithBinding that holds the binding and the fragment.
 */
package syvilia

import collector.StateCollectorWithBinding
import viewbinding.ProfileAwardEditBinding
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment

class SyviLiaStateCollector(
    private val fragment: ProfileSyviLiaDialogFragment,
    private val binding: ProfileAwardEditBinding,
) {
    suspend fun run() {
        fragment.viewModel.formState.state.collect(
            StateCollectorWithBinding(binding, 4, fragment)
        )
    }
}
