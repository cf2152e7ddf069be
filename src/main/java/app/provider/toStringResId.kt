/*
 * Maps each sign-in provider to the string resource of its display name.
 */
package app.provider

import com.milarex.android.visit.R
import com.milarex.android.visit.account.provider.AuthProvider

/** The provider's display name. */
fun AuthProvider.toStringResId(): Int = when (this) {
    AuthProvider.FACEBOOK -> R.string.auth_provider_facebook
    AuthProvider.LINKED_IN -> R.string.auth_provider_linked_in
    AuthProvider.MILAREX -> R.string.auth_provider_milarex
    // The when has no else branch, so each new provider needs its own line here.
    AuthProvider.GOOGLE_ONE_TIME -> R.string.auth_provider_google
}
