/*
 * Dialog for choosing an occupation type. The view model's state stream feeds the Epoxy
 * controller, which rebuilds the list on each emission. Item clicks go back to the view model as
 * selections, and the action button goes to its own handler. The list is padded by the bottom
 * system bar inset.
 */
package com.milarex.android.visit.profile.ui.occupationtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.milarex.android.visit.profile.R
import kotlinx.coroutines.launch
import occupationbinding.ViewProfileOccupationTypeEditBinding
import occupationtypeedit.BaseOccupationTypeDialogFragment
import occupationtypeedit.OccupationTypeEditViewModel

class ProfileOccupationTypeEditDialogFragment : BaseOccupationTypeDialogFragment() {
    private val viewModel: OccupationTypeEditViewModel by viewModels()

    init {
        theme = R.style.ProfileFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater with no container.
        val binding = ViewProfileOccupationTypeEditBinding.inflate(layoutInflater)
        // The controller argument is ignored; only the clicked item is passed on as the selection.
        val controller = ProfileOccupationTypeController { _, item -> viewModel.onOccupationTypeSelected(item) }

        binding.recyclerView.setController(controller)
        // Durations are in milliseconds: adds and removes take 60, moves and changes take 120, and
        // these govern how children animate as groups expand and collapse.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            addDuration = 60
            removeDuration = 60
            moveDuration = 120
            changeDuration = 120
        }
        binding.actionButton.setOnClickListener { viewModel.onActionButtonClick() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state goes to setData, which calls buildModels again with that state.
            viewModel.state.collect { controller.setData(it) }
        }
        // The bottom system bar inset becomes bottom padding so the last items are not hidden. The
        // insets are returned unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { _, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            binding.recyclerView.updatePadding(bottom = bottomInset)
            insets
        }

        return binding.root
    }

}
