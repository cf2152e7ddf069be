package H9

import Tb.StatementEditUiEvent
import Tb.StatementEditUiState
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.common.CompanyRequestOnEditModalForLegacy
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.IconButton
import keyboard.showKeyboard

/**
 * View binding of the statement editor's layout (profile_statement_edit), with the state and event
 * handling of its views.
 */
internal class StatementEditBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val companyRequest: CompanyRequestOnEditModalForLegacy,
    @JvmField val statusSelector: ProfilePrivacyStatusDropdownView,
    @JvmField val statementInput: TextInputEditText,
    @JvmField val submitButton: IconButton,
) {
    fun bindState(state: StatementEditUiState) {
        // The field already holds what the user typed; only a different text is set, so the
        // cursor is not moved on every keystroke.
        if (statementInput.text?.toString() != state.statement) {
            statementInput.setText(state.statement)
        }
        statusSelector.bind(state.privacyStatusAllowedValues, state.privacyStatus)
        companyRequest.setCompanyNames(state.requestingCompanyNames)
        submitButton.isEnabled = state.isSubmitEnabled
    }

    fun handleEvent(event: StatementEditUiEvent) {
        when (event) {
            StatementEditUiEvent.FocusStatementInput ->
                if (statementInput.requestFocus()) statementInput.showKeyboard()
        }
    }

    /** Applies the bound values: "onSubmitClick" becomes the submit button's click handler. */
    fun executeBindings(values: Map<String, Any?>) {
        submitButton.setOnClickListener(values["onSubmitClick"] as View.OnClickListener?)
    }
}
