/*
 * Builds the view for a dialog that edits one writing output. The inflated binding receives click
 * handlers and an isNew flag as named binding variables, each followed by a refresh. It then
 * attaches three coroutines, three text watchers and two dropdown callbacks, each built from this
 * fragment, and the handlers also get a distinct index. The view model and navigation arguments
 * resolve lazily, so args is first read inside onCreateView.
 */
package com.milarex.android.visit.profile.ui.edit.writingoutput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bindingvariables.BindingVariables
import databinding.ProfileWritingOutputEditLayoutBinding
import kotlinx.coroutines.launch
import writingoutputedit.BaseProfileWritingOutputEditDialogFragment
import writingoutputedit.WritingOutputBindingRenderer
import writingoutputedit.WritingOutputBindingUpdater
import writingoutputedit.WritingOutputClickHandler
import writingoutputedit.WritingOutputDialogArgs
import writingoutputedit.WritingOutputDialogViewModel
import writingoutputedit.WritingOutputEventHandler
import writingoutputedit.WritingOutputSelectionCallback
import writingoutputedit.WritingOutputTextWatcher

class ProfileWritingOutputEditDialogFragment : BaseProfileWritingOutputEditDialogFragment() {
    val viewModel by viewModels<WritingOutputDialogViewModel>()
    val args: WritingOutputDialogArgs by navArgs()

    init {
        setDialogTheme(2132083541)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container here; the root is returned as this fragment's view at the end.
        val binding = ProfileWritingOutputEditLayoutBinding.inflate(inflater, container, false)
        // Each binding variable is stored by name, then the binding is refreshed
        BindingVariables.of(binding)["onPublishTimeClick"] = WritingOutputClickHandler(this, 0)
        BindingVariables.refresh(binding)
        BindingVariables.of(binding)["onDeleteClick"] = WritingOutputClickHandler(this, 1)
        BindingVariables.refresh(binding)
        BindingVariables.of(binding)["onSubmitClick"] = WritingOutputClickHandler(this, 2)
        BindingVariables.refresh(binding)
        // True only when the arguments carry no writing output, so one layout serves both creating
        // and editing.
        BindingVariables.of(binding)["isNew"] = args.writingOutput == null
        BindingVariables.refresh(binding)
        // Launched in the view lifecycle scope, so these three jobs are cancelled when the view is
        // destroyed and launched again with a fresh binding on the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch(block = WritingOutputBindingUpdater(this, binding, null))
        viewLifecycleOwner.lifecycleScope.launch(block = WritingOutputBindingRenderer(this, binding, null))
        viewLifecycleOwner.lifecycleScope.launch(block = WritingOutputEventHandler(this, null))
        // Indexes 0, 1 and 2 tell the publisher, description and URL watchers apart; the dropdown
        // callbacks below use 0 and 1 the same way.
        binding.publisherEditText.addTextChangedListener(WritingOutputTextWatcher(this, 0))
        binding.descriptionEditText.addTextChangedListener(WritingOutputTextWatcher(this, 1))
        binding.urlEditText.addTextChangedListener(WritingOutputTextWatcher(this, 2))
        binding.experienceDropdown.onExperienceSelected = WritingOutputSelectionCallback(this, 0)
        binding.privacyStatusDropdown.onPrivacyStatusSelected = WritingOutputSelectionCallback(this, 1)
        return binding.root
    }
}
