package app.membership

import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

/** A sign-up with an external provider's token; legacyToken is the signed-out user's old token, if any. */
data class ProviderRegistration(
    val authProvider: AuthProvider,
    val token: String,
    val gender: String?,
    val birthday: String?,
    val email: String,
    val country: CountryApiEntity,
    val languageCode: String,
    val legacyToken: String?,
)
