/*
 * Hosts the dialog for editing the profile statement and connects its views to
 * StatementEditViewModel. onCreateView inflates the layout, checks that each required view exists
 * and wraps five of them in a StatementEditBinding. State and one-off events flow from the view
 * model into the binding, while text and privacy choices flow back. The submit handler goes
 * through the binding's tag map, and a submitted emission dismisses the dialog.
 */
package com.milarex.android.visit.profile.ui.edit.statement

import H9.StatementEditBinding
import Tb.EditBaseDialogFragment
import Tb.StatementEditViewModel
import d3.ProjectButtonBinder
import app.util3.getOrCreateLayoutTagMapG
import app.util3.scheduleBindOnLayoutG

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.common.CompanyRequestOnEditModalForLegacy
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout

import kotlinx.coroutines.launch

class ProfileStatementEditDialogFragment : EditBaseDialogFragment() {
    private val viewModel by viewModels<StatementEditViewModel>()

    init {
        setDialogStyle(2132083541)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
            : View {
        val view = inflater.inflate(2131558792, container, false)
        // Every required view is looked up; a missing one fails with its resource name
        var missingId = 2131362048
        val companyRequest = ProjectButtonBinder.findChildViewById<CompanyRequestOnEditModalForLegacy>(view, 2131362048)
        if (companyRequest != null) {
            missingId = 2131362639
            val statusSelector = ProjectButtonBinder.findChildViewById<ProfilePrivacyStatusDropdownView>(view, 2131362639)
            if (statusSelector != null) {
                missingId = 2131362940
                val statementInput = ProjectButtonBinder.findChildViewById<TextInputEditText>(view, 2131362940)
                if (statementInput != null) {
                    missingId = 2131362944
                    // This TextInputLayout and the TextView below are required but neither kept
                    // nor bound.
                    if (ProjectButtonBinder.findChildViewById<TextInputLayout>(view, 2131362944) != null) {
                        missingId = 2131362947
                        if (ProjectButtonBinder.findChildViewById<TextView>(view, 2131362947) != null) {
                            missingId = 2131362958
                            val submitButton = ProjectButtonBinder.findChildViewById<IconButton>(view, 2131362958)
                            if (submitButton != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                val root = view as ConstraintLayout
                                val binding = StatementEditBinding(root, companyRequest, statusSelector, statementInput, submitButton)
                                // There are three collectors in the view lifecycle scope, for
                                // state, one-off events and submission, and all of them stop when
                                // the view is destroyed.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.uiState.collect { binding.bindState(it) }
                                }
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.uiEvent.collect { binding.handleEvent(it) }
                                }
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.submitted.collect { dismiss() }
                                }

                                // This fires on every text change, including programmatic ones,
                                // and null text is sent as the empty string.
                                statementInput.addTextChangedListener(onTextChanged = { text, _, _, _ ->
                                    viewModel.updateStatement(text?.toString().orEmpty())
                                })

                                statusSelector.setOnPrivacyStatusSelected { status ->
                                    viewModel.updatePrivacyStatus(status)
                                }

                                // Submit is wired through the binding's layout tag map and
                                // scheduleBindOnLayoutG rather than set directly on submitButton.
                                val onSubmitClick = View.OnClickListener { viewModel.submit() }
                                getOrCreateLayoutTagMapG(binding).put("onSubmitClick", onSubmitClick)
                                scheduleBindOnLayoutG(binding)

                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource behind
        // missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
