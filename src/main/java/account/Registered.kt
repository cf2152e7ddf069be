package account

import authcredential.ProviderCredential

/** The credential belongs to an account: signing in with it continues. */
data class Registered(val credential: ProviderCredential) : RegistrationState
