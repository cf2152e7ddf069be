package app.settings.changeemail

/** Actions of the change-email dialog. */
sealed interface ChangeEmailAction {
    /** The address in the field changed. */
    data class UpdateEmail(val email: String) : ChangeEmailAction

    /** Submit the address in the field. */
    data object Submit : ChangeEmailAction
}
