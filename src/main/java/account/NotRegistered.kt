package account

/** No account has the credential: a new account is registered. */
data object NotRegistered : RegistrationState
