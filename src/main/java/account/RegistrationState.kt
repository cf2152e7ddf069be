package account

/** Whether a provider's credential already belongs to an account. */
sealed interface RegistrationState
