/*
 * Collects the dialog view model's form event flow and hands each emitted event to a
 * StateCollector built with the fragment.
 */
package syvilia

import app.common.StateCollector
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment

class SyviLiaEventCollector(
    private val fragment: ProfileSyviLiaDialogFragment,
) {
    suspend fun run() {
        fragment.viewModel.formState.events.collect(StateCollector(8, fragment))
    }
}
