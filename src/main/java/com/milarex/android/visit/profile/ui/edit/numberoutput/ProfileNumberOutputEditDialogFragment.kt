/*
 * Builds the edit dialog for a number output entry: it inflates the layout, gathers the required
 * views into a NumberOutputEditBinding, and wires the binding's click variables, text watchers and
 * dropdown listeners back to this fragment. Four coroutines on the view lifecycle scope feed form
 * state, units, selection and save state while the view exists. The isNew binding flag comes from
 * whether the numberId navigation argument is null. If a required view is absent, view creation
 * fails with a NullPointerException that names that view's resource.
 */
package com.milarex.android.visit.profile.ui.edit.numberoutput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import bindingvariables.BindingVariables
import databinding.NumberOutputEditBinding
import dependency.FragmentDependency
import kotlinx.coroutines.launch
import numberoutput.AcademicFields
import numberoutput.CollectFormState
import numberoutput.CollectSaveState
import numberoutput.CollectSelection
import numberoutput.CollectUnits
import numberoutput.DelegatedEventListener
import numberoutput.NumberOutputEditArgs
import numberoutput.NumberOutputViewModel
import numberoutput.OutputTextWatcher
import numberoutput.SelectionListener
import viewfinder.ViewFinder

/**
 * Dialog fragment for adding or editing one number output entry; its style is fixed at
 * construction and all view wiring happens in onCreateView.
 */
class ProfileNumberOutputEditDialogFragment : AcademicFields() {

    /**
     * Must be assigned before it is read, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dependency: FragmentDependency

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives a single view of
     * the dialog.
     */
    val viewModel: NumberOutputViewModel by viewModels()

    /**
     * Read lazily from the navigation arguments; a null numberId marks a new entry rather than an
     * edit.
     */
    private val args: NumberOutputEditArgs by navArgs()

    init {
        // Runs in the constructor, so the style is set before onCreateView is ever called.
        setDialogStyle(2132083541)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(2131558773, container, false)
        // Holds the id currently being looked up, and each successful lookup advances it to the
        // next id. If the view 2131362095 is absent, for example, the block exits with missingId
        // still 2131362095, which is the id reported below.
        var missingId = 2131362094
        // Looks up the required views; the first missing one leaves the block and is reported below.
        run {
            val clientNameInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131362094) ?: return@run
            missingId = 2131362095
            val clientNameInputLayout = ViewFinder.findChildView<TextInputLayout>(layout, 2131362095) ?: return@run
            missingId = 2131362107
            val iconImage = ViewFinder.findChildView<ImageView>(layout, 2131362107) ?: return@run
            missingId = 2131362111
            val titleInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131362111) ?: return@run
            missingId = 2131362114
            // The result is discarded because this view is not passed to the binding, but the
            // layout must still contain it or creation fails.
            ViewFinder.findChildView<TextInputLayout>(layout, 2131362114) ?: return@run
            missingId = 2131362191
            val numberInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131362191) ?: return@run
            missingId = 2131362192
            val numberInputLayout = ViewFinder.findChildView<TextInputLayout>(layout, 2131362192) ?: return@run
            missingId = 2131362216
            val experienceDropdown =
                ViewFinder.findChildView<MitaTiaDropdownView>(layout, 2131362216) ?: return@run
            missingId = 2131362230
            val endInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131362230) ?: return@run
            missingId = 2131362231
            val endInputLayout = ViewFinder.findChildView<TextInputLayout>(layout, 2131362231) ?: return@run
            missingId = 2131362639
            val privacyStatusDropdown =
                ViewFinder.findChildView<ProfilePrivacyStatusDropdownView>(layout, 2131362639) ?: return@run
            missingId = 2131362683
            val startInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131362683) ?: return@run
            missingId = 2131362684
            val startInputLayout = ViewFinder.findChildView<TextInputLayout>(layout, 2131362684) ?: return@run
            missingId = 2131362937
            val valueInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131362937) ?: return@run
            missingId = 2131362938
            val valueInputLayout = ViewFinder.findChildView<TextInputLayout>(layout, 2131362938) ?: return@run
            missingId = 2131362958
            val iconButton = ViewFinder.findChildView<IconButton>(layout, 2131362958) ?: return@run
            missingId = 2131363106
            val unitImage = ViewFinder.findChildView<ImageView>(layout, 2131363106) ?: return@run
            missingId = 2131363109
            val unitText = ViewFinder.findChildView<TextView>(layout, 2131363109) ?: return@run
            missingId = 2131363116
            val descriptionInput = ViewFinder.findChildView<TextInputEditText>(layout, 2131363116) ?: return@run
            missingId = 2131363117
            val descriptionInputLayout = ViewFinder.findChildView<TextInputLayout>(layout, 2131363117) ?: return@run
            // The root must be a ConstraintLayout or the cast throws ClassCastException. The
            // arguments are positional, so their order must match the binding constructor.
            val binding = NumberOutputEditBinding(
                layout as ConstraintLayout,
                clientNameInput, clientNameInputLayout, iconImage, titleInput, numberInput,
                numberInputLayout, experienceDropdown, endInput, endInputLayout,
                privacyStatusDropdown, startInput, startInputLayout,
                valueInput, valueInputLayout, iconButton, unitImage, unitText,
                descriptionInput, descriptionInputLayout
            )
            // Each put is followed by notifyChanged so the binding sees the new variable. The five
            // click listeners differ only in their integer tag, from 0 to 4.
            BindingVariables.variables(binding)
                .put("onStartClick", DelegatedEventListener(this, 0))
            BindingVariables.notifyChanged(binding)
            BindingVariables.variables(binding).put("onEndClick", DelegatedEventListener(this, 1))
            BindingVariables.notifyChanged(binding)
            BindingVariables.variables(binding).put(
                "onDeleteClick",
                DelegatedEventListener(this, 2)
            )
            BindingVariables.notifyChanged(binding)
            BindingVariables.variables(binding).put(
                "onSubmitClick",
                DelegatedEventListener(this, 3)
            )
            BindingVariables.notifyChanged(binding)
            BindingVariables.variables(binding).put(
                "onUnitClick",
                DelegatedEventListener(this, 4)
            )
            BindingVariables.notifyChanged(binding)
            // True when no numberId was passed, so the form opens for a new entry.
            val isNewRecord = args.numberId == null
            val isNew = isNewRecord
            BindingVariables.variables(binding).put("isNew", isNew)
            BindingVariables.notifyChanged(binding)
            // Launched on the view lifecycle scope rather than the fragment's, so collection is
            // cancelled when the view is destroyed and restarts when a new view is created.
            this@ProfileNumberOutputEditDialogFragment.viewLifecycleOwner
                .lifecycleScope
                .launch(block = CollectFormState(this, binding, null))
            this@ProfileNumberOutputEditDialogFragment.viewLifecycleOwner
                .lifecycleScope
                .launch(block = CollectUnits(this, binding, null))
            this@ProfileNumberOutputEditDialogFragment.viewLifecycleOwner
                .lifecycleScope
                .launch(block = CollectSelection(this, binding, null))
            // Unlike the other three collectors, the save-state collector receives no binding.
            this@ProfileNumberOutputEditDialogFragment.viewLifecycleOwner
                .lifecycleScope
                .launch(block = CollectSaveState(this, null))
            // The text watchers are tagged 0 to 4 in field order: start, end, client name, title
            // and description.
            startInput.addTextChangedListener(OutputTextWatcher(this, 0))
            endInput.addTextChangedListener(OutputTextWatcher(this, 1))
            clientNameInput.addTextChangedListener(
                OutputTextWatcher(this, 2)
            )
            titleInput.addTextChangedListener(OutputTextWatcher(this, 3))
            descriptionInput.addTextChangedListener(
                OutputTextWatcher(this, 4)
            )
            // The two dropdowns share one listener type, told apart by tags 0 and 1.
            experienceDropdown.setOnExperienceSelected(SelectionListener(this, 0))
            privacyStatusDropdown.setOnPrivacyStatusSelected(SelectionListener(this, 1))
            // Returning here skips the failure path below, which runs only after an early exit
            // from the block.
            return binding.root
        }
        // Turns the failing id into its resource name for the message; if the id has no name,
        // getResourceName throws Resources.NotFoundException instead.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
