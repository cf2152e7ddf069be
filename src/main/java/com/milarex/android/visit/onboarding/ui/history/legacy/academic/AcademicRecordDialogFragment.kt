/*
 * A dialog that collects an academic record's end date as a day and a year. It inflates its
 * layout, checks each required child view, and wraps the views in a HistoryInputBinding. Edits,
 * focus changes, the keyboard's Done action and button taps are all forwarded to
 * AcademicRecordViewModel. Two observers feed results back: state toggles the progress bar and the
 * add button, and actions either clear focus from the year field or dismiss the dialog. Theme and
 * dialog setup run in the init block.
 */
package com.milarex.android.visit.onboarding.ui.history.legacy.academic

import academic.AcademicRecordViewModel
import academic.BaseAcademicRecordDialogFragment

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

class AcademicRecordDialogFragment : BaseAcademicRecordDialogFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Each new dialog instance gets its own view model, so entries are not shared between separate
     * openings.
     */
    val viewModel: AcademicRecordViewModel by viewModels()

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
        val view = inflater.inflate(2131558605, container, false)

        // Required child views are looked up in turn; `id` holds the one that is missing
        var id = 2131362111
        // A failed lookup skips all wiring and falls through to the throw after the block.
        run bind@{
            val addButton = ViewFinder.findChildViewById(view, id) as FloatingActionButton? ?: return@bind
            id = 2131362415
            val endDateYearLayout = ViewFinder.findChildViewById(view, id) as TextInputLayout? ?: return@bind
            id = 2131362416
            val endDateYearEditText = ViewFinder.findChildViewById(view, id) as TextInputEditText? ?: return@bind
            id = 2131362672
            val progressBar = ViewFinder.findChildViewById(view, id) as ProgressBar? ?: return@bind
            id = 2131362769
            val cancelButton = ViewFinder.findChildViewById(view, id) as Button? ?: return@bind
            id = 2131362775
            val endDateDayLayout = ViewFinder.findChildViewById(view, id) as TextInputLayout? ?: return@bind
            id = 2131362776
            val endDateDayEditText = ViewFinder.findChildViewById(view, id) as TextInputEditText? ?: return@bind
            id = 2131363001
            // This text view is only checked for presence; it is neither kept nor passed to the
            // binding.
            if (ViewFinder.findChildViewById(view, id) as TextView? == null) return@bind

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            val binding = HistoryInputBinding(
                view as ConstraintLayout,
                addButton,
                endDateYearLayout,
                endDateYearEditText,
                progressBar,
                cancelButton,
                endDateDayLayout,
                endDateDayEditText
            )

            // Only the fact that the day text changed is reported; the new text is not passed
            // along.
            endDateDayEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    viewModel.endDateDayChanged()
                }
            })

            // Focus changes are reported in both directions, on gaining and on losing focus.
            endDateDayEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.endDateDayFocusChanged(hasFocus)
            }

            endDateYearEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    viewModel.endDateYearChanged()
                }
            })
            // Only Done is consumed; returning false for other actions leaves them to the default
            // editor handling.
            endDateYearEditText.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is handled through the view model rather than here; a
                    // DismissKeyboard action, when it arrives, clears focus from the year field.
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
                    AcademicRecordViewModel.Action.DismissKeyboard -> endDateYearEditText.clearFocus()
                    // Closing is driven by the view model; dismiss removes the dialog, and the
                    // observers end along with its view lifecycle.
                    AcademicRecordViewModel.Action.CloseDialog -> dismiss()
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
