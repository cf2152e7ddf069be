package app.settings.changeemail

import android.util.Patterns
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The change-email dialog's state: submitting checks the address and records a valid one. */
class ChangeEmailViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(ChangeEmailState())

    val state: StateFlow<ChangeEmailState> = mutableState.asStateFlow()

    fun dispatch(action: ChangeEmailAction) {
        when (action) {
            is ChangeEmailAction.UpdateEmail -> mutableState.update { it.copy(email = action.email, isInvalid = false) }
            ChangeEmailAction.Submit -> mutableState.update {
                val email = it.email.trim()
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    it.copy(isInvalid = false, submittedEmail = email)
                } else {
                    it.copy(isInvalid = true)
                }
            }
        }
    }
}
