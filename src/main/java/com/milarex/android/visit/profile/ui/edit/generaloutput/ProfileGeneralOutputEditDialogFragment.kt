/*
 * Builds the view for an edit dialog. It hangs four click handlers and an isNew flag on the
 * binding by tag name, with isNew true when the navigation arguments carry no id. View-model flows
 * fill the title and description fields, set the submit button's enabled state and close the
 * dialog. Text edits and the two dropdown picks go back through small listener objects, each told
 * apart by an index.
 */
package com.milarex.android.visit.profile.ui.edit.generaloutput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bindingtags.getOrCreateConstraintTagMap
import bindingtags.postBindRunnableConstraint
import generaloutputedit.AcademicFields
import generaloutputedit.ActionClickListener
import generaloutputedit.DropdownSelectionListener
import generaloutputedit.FieldTextWatcher
import generaloutputedit.ProfileGeneralOutputEditArgs
import generaloutputedit.ProfileGeneralOutputEditViewModel
import kotlinx.coroutines.launch
import viewbinding.ProfileGeneralOutputEditBinding

class ProfileGeneralOutputEditDialogFragment : AcademicFields() {

    val vm: ProfileGeneralOutputEditViewModel by viewModels()
    val args: ProfileGeneralOutputEditArgs by navArgs()

    /**
     * The style is set in the constructor so it is in place before the dialog is created.
     */
    init {
        setStyle(
            DialogFragment.STYLE_NORMAL,
            2132083541,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfileGeneralOutputEditBinding.inflate(inflater, container, false)

        // Each tag write is followed by its own postBindRunnableConstraint call on the same
        // binding.
        getOrCreateConstraintTagMap(binding).put("onStartClick", ActionClickListener(this, 0))
        postBindRunnableConstraint(binding)
        getOrCreateConstraintTagMap(binding).put("onEndClick", ActionClickListener(this, 1))
        postBindRunnableConstraint(binding)
        getOrCreateConstraintTagMap(binding).put("onDeleteClick", ActionClickListener(this, 2))
        postBindRunnableConstraint(binding)
        getOrCreateConstraintTagMap(binding).put("onSubmitClick", ActionClickListener(this, 3))
        postBindRunnableConstraint(binding)
        getOrCreateConstraintTagMap(binding).put("isNew", args.id == null)
        postBindRunnableConstraint(binding)

        // These collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed. Any value emitted once the text watchers below are attached goes through
        // setText and so also reaches those watchers.
        viewLifecycleOwner.lifecycleScope.launch { vm.fields.collect { (title, description) ->
            binding.textInputTitle.setText(title)
            binding.textInputDescription.setText(description)
        } }
        viewLifecycleOwner.lifecycleScope.launch { vm.enabled.collect { enabled -> binding.submit.isEnabled = enabled } }
        viewLifecycleOwner.lifecycleScope.launch { vm.dismiss.collect { dismiss() } }

        binding.textInputTitle.addTextChangedListener(FieldTextWatcher(this, 0))
        binding.textInputDescription.addTextChangedListener(FieldTextWatcher(this, 1))
        binding.textInputUrl.addTextChangedListener(FieldTextWatcher(this, 2))

        binding.employmentDropdown.onExperienceSelected = DropdownSelectionListener(this, 0)

        binding.privacyStatusDropdown.onPrivacyStatusSelected = DropdownSelectionListener(this, 1)

        return binding.root
    }
}
