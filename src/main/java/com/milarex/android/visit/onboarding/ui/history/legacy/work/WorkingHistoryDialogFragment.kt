/*
 * A dialog that collects a working history entry as a company name and a position. It inflates its
 * layout, checks each required child view, and wraps the views in a HistoryInputBinding. The text
 * of both fields, focus changes on the company name, Done on the position field, and button taps
 * are passed to WorkingHistoryViewModel. Two observers feed results back: state toggles the
 * progress bar and the add button, and actions either clear focus from the position field or
 * dismiss the dialog. Theme and dialog setup run in the init block.
 */
package com.milarex.android.visit.onboarding.ui.history.legacy.work

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R

import input.HistoryInputBinding

import util.DialogSetup

import views.ViewFinder

import work.BaseWorkingHistoryDialogFragment
import work.WorkingHistoryViewModel

class WorkingHistoryDialogFragment : BaseWorkingHistoryDialogFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Each new dialog instance gets its own view model, so a fresh opening starts without any
     * earlier entry.
     */
    val viewModel: WorkingHistoryViewModel by viewModels()

    init {
        s0(R.style.Theme_Visit_DialogTheme_IHaveSpace)
        // Runs in init, when the dialog object is constructed and before any lifecycle callback.
        DialogSetup.setUp(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the other screens, this inflates a layout referenced by resource name.
        val view = inflater.inflate(R.layout.dialog_working_history, container, false)

        // Required child views are looked up in turn; `id` holds the one that is missing
        var id = 2131362048
        // A failed lookup skips all wiring and falls through to the throw after the block.
        run bind@{
            val companyNameLayout = ViewFinder.findChildViewById(view, id) as TextInputLayout? ?: return@bind
            id = 2131362050
            val companyNameEditText = ViewFinder.findChildViewById(view, id) as TextInputEditText? ?: return@bind
            id = 2131362111
            val addButton = ViewFinder.findChildViewById(view, id) as FloatingActionButton? ?: return@bind
            id = 2131362595
            val positionLayout = ViewFinder.findChildViewById(view, id) as TextInputLayout? ?: return@bind
            id = 2131362596
            val positionEditText = ViewFinder.findChildViewById(view, id) as TextInputEditText? ?: return@bind
            id = 2131362672
            val progressBar = ViewFinder.findChildViewById(view, id) as ProgressBar? ?: return@bind
            id = 2131362769
            val cancelButton = ViewFinder.findChildViewById(view, id) as Button? ?: return@bind
            id = 2131363001
            // This text view is only checked for presence; it is neither kept nor passed to the
            // binding.
            if (ViewFinder.findChildViewById(view, id) as TextView? == null) return@bind

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            val binding = HistoryInputBinding(
                view as ConstraintLayout,
                companyNameLayout,
                companyNameEditText,
                addButton,
                positionLayout,
                positionEditText,
                progressBar,
                cancelButton
            )

            companyNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Passes the full current text after each edit; toString on a null Editable
                    // yields the string "null" rather than throwing.
                    viewModel.updateCompanyName(editable.toString())
                }
            })
            // Only the company name field reports focus changes; the position field reports text
            // and Done.
            companyNameEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.companyNameFocusChanged(hasFocus)
            }
            positionEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    viewModel.updatePosition(editable.toString())
                }
            })
            // Done is consumed only on the position field; returning false for other actions
            // leaves them to the default editor handling.
            positionEditText.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.dismissKeyboard()
                    true
                } else {
                    false
                }
            }
            cancelButton.setOnClickListener {
                viewModel.cancel()
            }
            addButton.setOnClickListener {
                viewModel.add()
            }

            viewModel.prepare()
            viewModel.state.observe(viewLifecycleOwner, { state ->
                progressBar.isVisible = state.isLoading
                // Add is enabled only while the state reports isAddingCompleted.
                addButton.isEnabled = state.isAddingCompleted
            })

            viewModel.prepare()
            viewModel.actionFlowable.observe(viewLifecycleOwner, { action ->
                when (action) {
                    // Clears focus from the position field, the field whose Done action triggers
                    // dismissKeyboard.
                    WorkingHistoryViewModel.Action.DismissKeyboard -> positionEditText.clearFocus()
                    WorkingHistoryViewModel.Action.CloseDialog -> dismiss()
                }
            })

            return binding.root
        }
        // Reached only when a lookup failed; the resource name of the missing ID goes into the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
