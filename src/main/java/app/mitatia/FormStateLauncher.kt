/*
 * While the view is at least started, feeds each store state into a FormStateHandler that holds
 * the binding, both suggestion adapters and the fragment. Collection restarts whenever the view
 * starts again.
 */
package app.mitatia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.profile.binding.MitaTiaEditBinding
import app.ui.internal.FormStateHandler
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment

suspend fun MitaTiaEditFragment.FormStateLauncher(
    binding: MitaTiaEditBinding,
    companyAdapter: CompanySuggestionAdapter,
    schoolAdapter: SchoolSuggestionAdapter
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel().store.state.collect(
            FormStateHandler(binding, companyAdapter, schoolAdapter, this@FormStateLauncher, 8)
        )
    }
}
