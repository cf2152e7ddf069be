package authcredential

/** A sign-in provider's credential: the provider ("google", "facebook", ...) and its token. */
data class ProviderCredential(val provider: String, val token: String)
