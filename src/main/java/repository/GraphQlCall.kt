package repository

import accounts.AccountsApi
import app.auth.AuthRequest
import app.auth.SessionStore
import app.membership.ProviderRegistration

/** Signs the user up with an external provider's token and keeps the new session. */
class GraphQlCall(private val accountsApi: AccountsApi, private val sessionStore: SessionStore) {
    /**
     * Builds the registration fields, then attaches the session save to the API result. Nothing is
     * saved until that result is subscribed and succeeds.
     */
    fun execute(request: ProviderRegistration): Nf.c_2 {
        val fields = buildMap {
            put("provider", request.authProvider.value)
            put("token", request.token)
            put("email", request.email)
            put("country", request.country.code)
            put("language", request.languageCode)
            // Optional fields are left out of the map when null, rather than sent empty.
            request.gender?.let { put("gender", it) }
            request.birthday?.let { put("birthday", it) }
            request.legacyToken?.let { put("legacy_token", it) }
        }
        val registered = accountsApi.registerWithProvider(fields).doOnSuccess {
            // Stores the token with the provider's authentication type before the user id, both
            // ahead of downstream subscribers seeing success.
            sessionStore.saveAuthentication(AuthRequest(it.accessToken), request.authProvider.authenticationType)
            sessionStore.saveUserId(it.userId)
        }
        return Nf.c_2(3, registered)
    }
}
