package E7

import Ub.TaglineAndIntroductionEditUiEvent
import Ub.TaglineAndIntroductionEditUiState
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.profile.ui.common.CompanyRequestOnEditModalForLegacy
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.design.widget.TextInputLayout
import keyboard.showKeyboard

/**
 * View binding of the tagline and introduction editor's layout
 * (profile_tagline_and_introduction_edit), with the state and event handling of its views.
 * layoutKind tells which layout of the shared binding shape this is.
 */
internal class TaglineAndIntroductionEditBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val companyRequest: CompanyRequestOnEditModalForLegacy,
    @JvmField val introductionInput: TextInputEditText,
    @JvmField val introductionLayout: TextInputLayout,
    @JvmField val statusSelector: ProfilePrivacyStatusDropdownView,
    @JvmField val submitButton: View,
    @JvmField val taglineInput: TextInputEditText,
    @JvmField val taglineLayout: TextInputLayout,
    @JvmField val layoutKind: Int,
) {
    fun bindState(state: TaglineAndIntroductionEditUiState) {
        // Only a different text is set, so typing does not move the cursor.
        if (taglineInput.text?.toString() != state.tagline) {
            taglineInput.setText(state.tagline)
        }
        if (introductionInput.text?.toString() != state.introduction) {
            introductionInput.setText(state.introduction)
        }
        statusSelector.bind(state.privacyStatusAllowedValues, state.introductionPrivacyStatus)
        companyRequest.setCompanyNames(state.requestingCompanyNames)
        submitButton.isEnabled = state.isSubmitEnabled
    }

    fun handleEvent(event: TaglineAndIntroductionEditUiEvent) {
        when (event) {
            TaglineAndIntroductionEditUiEvent.FocusTaglineInput ->
                if (taglineInput.requestFocus()) taglineInput.showKeyboard()
        }
    }
}
