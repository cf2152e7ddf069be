/*
 * Inflates the add-skill dialog layout, checks that each required child view is present, and
 * connects those views to AddSkillViewModel. Typed text goes to onQueryChanged and the close
 * button goes to onCloseClicked. Three view-model flows drive the UI: state rebuilds the
 * suggestion list, dismiss closes the dialog, and focusAction focuses the text field. A tapped
 * suggestion is written into the text field.
 */
package com.milarex.android.visit.profile.ui.tabs.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import databinding.AddSkillDialogBinding
import kotlinx.coroutines.launch
import skillsui.AddSkillDialogFragmentBase
import skillsui.AddSkillViewModel

class AddSkillDialogFragment :
    AddSkillDialogFragmentBase() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: AddSkillViewModel by viewModels()

    init {
        s0(2132083541)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558653, null, false)
        // Tracks the view id reported when a required child view is missing
        var missingId = 2131361880
        // The lookups run in a fixed order, and missingId is set before each one, so the exception
        // at the end names the first view that was not found.
        if (ViewBindings.findChildViewById<TextView>(view, 2131361880) != null) {
            missingId = 2131361881
            val editText = ViewBindings.findChildViewById<TextInputEditText>(view, 2131361881)
            if (editText != null) {
                missingId = 2131361882
                if (ViewBindings.findChildViewById<TextInputLayout>(view, 2131361882) != null) {
                    missingId = 2131362958
                    val closeButton = ViewBindings.findChildViewById<IconButton>(view, 2131362958)
                    if (closeButton != null) {
                        missingId = 2131362966
                        val recyclerView = ViewBindings.findChildViewById<EpoxyRecyclerView>(view, 2131362966)
                        if (recyclerView != null) {
                            val layout = view as ConstraintLayout
                            val binding = AddSkillDialogBinding()
                            binding.root = layout
                            binding.editText = editText
                            binding.closeButton = closeButton
                            // setText fires the doAfterTextChanged listener registered below, so a
                            // picked suggestion also reaches onQueryChanged as a new query.
                            val controller = AddSkillController { skill ->
                                binding.editText.setText(skill)
                            }
                            recyclerView.setController(controller)
                            // All three collectors run in the view lifecycle scope, so they stop
                            // when this view is destroyed. A recreated view runs onCreateView
                            // again and launches new collectors.
                            viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.state.collect {
                                    controller.setData(it)
                                }
                            }
                            viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.dismiss.collect {
                                    dismiss()
                                }
                            }
                            viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.focusAction.collect {
                                    binding.editText.requestFocus()
                                }
                            }
                            // If the editable is null, null is passed on to the view model.
                            editText.doAfterTextChanged { viewModel.onQueryChanged(it?.toString()) }
                            closeButton.setOnClickListener { viewModel.onCloseClicked() }
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
