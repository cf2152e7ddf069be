/*
 * Shows the selected opportunity labels in a text field and opens a selection sheet to change
 * them. setCurrentValue stores the list and installs the click handler. Each click builds a fresh
 * controller from the current list. Accepting the sheet copies the controller's edited list back
 * and notifies the listener only if it differs.
 */
package com.milarex.android.visit.profile.ui.view.opportunity

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import bottomsheet.SelectionSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.R
import profiledata.Opportunity

internal class ProfileOpportunityDropdownView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val inputField: TextInputEditText

    init {
        inflate(context, R.layout.view_opportunity_dropdown, this)
        inputField = findViewById(R.id.profile_opportunity_input)
    }

    var onOpportunitiesSelectCompleted: ((List<Opportunity>) -> Unit)? = null

    var currentOpportunities: List<Opportunity> = emptyList()
        private set(value) {
            // Skipping equal values avoids rewriting the field text.
            if (field == value) return

            field = value
            // Selected labels are joined with the default ", " separator and stripped of newlines,
            // so A and B give "A, B"; with none selected the string is blank and the text is set
            // to null.
            val selectedFields = value.filter { it.selected }.joinToString { it.label }.replace("\n", "")
            inputField.setText(if (selectedFields.isNotBlank()) selectedFields else null)
        }

    val selectedOpportunities: List<Opportunity> get() = currentOpportunities

    fun setCurrentValue(value: List<Opportunity>?) {
        currentOpportunities = value.orEmpty()
        inputField.setOnClickListener {
            val controller = ProfileOpportunityController(currentOpportunities)
            controller.setData(currentOpportunities)
            val dialog = SelectionSheetDialog(context)
            dialog.setController(controller)
            dialog.setOnAcceptListener { confirmSelection(controller, dialog) }
            dialog.show()
        }
    }

    private fun confirmSelection(
        controller: ProfileOpportunityController,
        dialog: SelectionSheetDialog
    ) {
        val updatedValue = controller.opportunities
        if (updatedValue != currentOpportunities) {
            currentOpportunities = updatedValue
            onOpportunitiesSelectCompleted?.invoke(updatedValue)
        }
        // The sheet is dismissed on accept whether or not anything changed.
        dialog.dismiss()
    }
}
