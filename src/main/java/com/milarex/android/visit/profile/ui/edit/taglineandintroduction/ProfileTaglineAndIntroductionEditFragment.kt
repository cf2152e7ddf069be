/*
 * Hosts the dialog for editing the profile tagline and introduction and connects its views to
 * TaglineAndIntroductionEditViewModel. onCreateView inflates the layout, checks that each required
 * view exists and builds a TaglineAndIntroductionEditBinding. State and events flow from the view
 * model into the binding, and the two text fields report through TaglineTextWatcher instances.
 * Privacy choices go straight to the view model, submit calls edit(), and a submitted emission
 * dismisses the dialog.
 */
package com.milarex.android.visit.profile.ui.edit.taglineandintroduction

import E7.TaglineAndIntroductionEditBinding
import Ub.EditBaseDialogFragment
import Ub.TaglineAndIntroductionEditViewModel
import Ub.TaglineTextWatcher
import d3.ProjectButtonBinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.common.CompanyRequestOnEditModalForLegacy
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout

import kotlinx.coroutines.launch

class ProfileTaglineAndIntroductionEditFragment : EditBaseDialogFragment() {

    private val viewModel by viewModels<TaglineAndIntroductionEditViewModel>()

    init {
        setDialogStyle(2132083541)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558798, container, false)
        // Every required view is looked up; a missing one fails with its resource name
        var missingId = 2131362048
        val companyRequest = ProjectButtonBinder.findChildViewById<CompanyRequestOnEditModalForLegacy>(view, 2131362048)
        if (companyRequest != null) {
            missingId = 2131362349
            val introductionInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view, 2131362349)
            if (introductionInput != null) {
                missingId = 2131362353
                val introductionLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362353)
                if (introductionLayout != null) {
                    missingId = 2131362639
                    val statusSelector = ProjectButtonBinder.findChildViewById<ProfilePrivacyStatusDropdownView>(view, 2131362639)
                    if (statusSelector != null) {
                        missingId = 2131362958
                        // This is held as a plain View; besides being passed to the binding, only
                        // setOnClickListener is used on it.
                        val submitButton: View? = ProjectButtonBinder.findChildViewById<IconButton>(view, 2131362958)
                        if (submitButton != null) {
                            missingId = 2131362986
                            val taglineInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view, 2131362986)
                            if (taglineInput != null) {
                                missingId = 2131362988
                                val taglineLayout = ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362988)
                                if (taglineLayout != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    val root = view as ConstraintLayout
                                    val binding = TaglineAndIntroductionEditBinding(root, companyRequest, introductionInput,
                                        introductionLayout, statusSelector, submitButton, taglineInput, taglineLayout, 13)
                                    // All three collectors run in the view lifecycle scope and are
                                    // cancelled when the view is destroyed.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        viewModel.uiState.collect { binding.bindState(it) }
                                    }
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        viewModel.uiEvent.collect { binding.handleEvent(it) }
                                    }
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        viewModel.submitted.collect { dismiss() }
                                    }

                                    // Both fields use the same watcher class with this fragment
                                    // and a different integer, 0 for the tagline and 1 for the
                                    // introduction; the integer is the only thing that tells the
                                    // two watchers apart.
                                    taglineInput.addTextChangedListener(TaglineTextWatcher(this, 0))
                                    introductionInput.addTextChangedListener(TaglineTextWatcher(this, 1))
                                    statusSelector.setOnPrivacyStatusSelected { selected ->
                                        viewModel.updatePrivacyStatus(selected)
                                    }

                                    // Unlike the statement dialog, this submit handler is set
                                    // directly on the button rather than through a tag map.
                                    submitButton.setOnClickListener {
                                        viewModel.edit()
                                    }

                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name for
        // missingId.
        val message = "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        throw NullPointerException(message)
    }
}
