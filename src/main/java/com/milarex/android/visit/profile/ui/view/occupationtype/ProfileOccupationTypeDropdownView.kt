/*
 * Shows the chosen occupation type's label in a text field and lets the user change it in a
 * bottom-sheet list. bindOccupationTypes must run first: it stores the options, sets the current
 * value and wires the field's click to open the dialog. Taps in the list only change
 * pendingOccupationType and rebuild the list. The confirm button copies the pending choice into
 * currentOccupationType and fires onOccupationTypeSelectCompleted, so closing the sheet any other
 * way changes nothing.
 */
package com.milarex.android.visit.profile.ui.view.occupationtype

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.occupationtype.ProfileOccupationTypeController
import com.milarex.design.widget.TextInputLayout
import databinding.OccupationTypeDialogBinding
import dialogext.configure
import app.experience.share.OccupationType
import occupationitems.OccupationTypeItems
import viewext.reset

class ProfileOccupationTypeDropdownView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val inputLayout: TextInputLayout
    private val inputEditText: TextInputEditText

    /**
     * Proxies the error text of the wrapping input layout.
     */
    var error: CharSequence?
        get() = inputLayout.error
        set(value) {
            inputLayout.error = value
        }

    var onOccupationTypeSelectCompleted: ((OccupationType) -> Unit)? = null

    private var occupationTypeValues: List<OccupationType> = emptyList()

    /**
     * The in-dialog choice, reseeded from currentOccupationType on each opening and committed only
     * on confirm.
     */
    private var pendingOccupationType: OccupationType? = null
    var currentOccupationType: OccupationType? = null
        /**
         * Equal values skip setText; null clears the field.
         */
        private set(value) {
            if (value == field) return
            field = value
            inputEditText.setText(value?.label)
        }

    /** Used by [ProfileOccupationTypeController] */
    private val occupationTypeItems: OccupationTypeItems
        get() = OccupationTypeItems(
            occupationTypeValues,
            pendingOccupationType
        )

    init {
        inflate(context, R.layout.profile_dropdown, this)
        inputLayout = findViewById(R.id.occupationTypeInputLayout)
        inputEditText = findViewById(R.id.occupationTypeInput)
    }

    fun bindOccupationTypes(
        values: List<OccupationType>,
        currentOccupationType: OccupationType?,
    ) {
        // One controller per bind call, reused by each dialog opening; a row tap stores the choice
        // and rebuilds the list from occupationTypeItems so the highlight follows the tap.
        val controller =
            ProfileOccupationTypeController { controller, occupationType ->
                pendingOccupationType = occupationType
                controller.setData(occupationTypeItems)
            }
        occupationTypeValues = values
        // this. is needed because the parameter shadows the property; this path doesn't fire
        // onOccupationTypeSelectCompleted.
        this.currentOccupationType = currentOccupationType
        inputEditText.setOnClickListener {
            showOccupationTypeDialog(controller)
        }
    }

    private fun showOccupationTypeDialog(controller: ProfileOccupationTypeController) {
        reset()
        // Starts each dialog from the committed value: with current A, tapping B then swiping the
        // sheet away leaves current at A, and the next opening shows A again.
        pendingOccupationType = currentOccupationType

        BottomSheetDialog(context, R.style.Wts_BottomSheetDialogTheme).also { dialog ->
            dialog.configure(false)
            val binding = OccupationTypeDialogBinding.inflate(dialog.layoutInflater)
            binding.confirmButton.setOnClickListener {
                confirmSelection(dialog)
            }

            controller.setData(occupationTypeItems)
            binding.recyclerView.setController(controller)

            dialog.setContentView(binding.root)
            dialog.show()
        }
    }

    private fun confirmSelection(dialog: BottomSheetDialog) {
        // When current was null and no row was tapped, confirm only dismisses; otherwise the label
        // updates and the callback receives the type.
        pendingOccupationType?.let { occupationType ->
            currentOccupationType = occupationType
            onOccupationTypeSelectCompleted?.invoke(occupationType)
        }
        dialog.dismiss()
    }

    companion object {
        /** Rebuilds the dialog's list from the view's pending choice. */
        @JvmStatic
        fun onDoneClick(view: ProfileOccupationTypeDropdownView, controller: ProfileOccupationTypeController) =
            controller.setData(view.occupationTypeItems)

        /** The dialog's confirm button: takes the pending choice and closes the dialog. */
        @JvmStatic
        fun onDismissClick(view: ProfileOccupationTypeDropdownView, dialog: BottomSheetDialog) = view.confirmSelection(dialog)
    }
}
