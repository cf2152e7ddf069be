package app.onboarding

import android.content.Context
import androidx.annotation.StringRes

/**
 * The log-in and sign-up dialog's state: the typed credentials and names, which parts of the form
 * show, and the errors under its fields.
 */
data class AccountEditState(
    val login: Login = Login(),
    val firstName: String = "",
    val lastName: String = "",
    val isLoading: Boolean = false,
    val emailError: Text? = null,
    val passwordError: Text? = null,
    val title: Text? = null,
    val isPasswordVisible: Boolean = false,
    val isNameVisible: Boolean = false,
    val isEmailSignupVisible: Boolean = false,
) {
    data class Login(val editing: Editing = Editing(), val rememberCredentials: Boolean = false)

    data class Editing(val emailOrId: String = "", val password: String = "")

    /** A string resource, shown in the dialog's language. */
    data class Text(@StringRes val resId: Int) {
        fun toString(context: Context): String = context.getString(resId)
    }

    /** Signing up: the name fields show. */
    val isSignUp: Boolean
        get() = isNameVisible

    val fabEnabled: Boolean
        get() = !isLoading && when {
            isSignUp -> firstName.isNotBlank() && lastName.isNotBlank()
            isPasswordVisible -> login.editing.password.isNotEmpty()
            else -> login.editing.emailOrId.isNotBlank()
        }
}
