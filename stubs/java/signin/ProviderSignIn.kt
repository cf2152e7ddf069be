// Stand-in for the sign-in providers' SDKs (LinkedIn, Google Sign-In, Facebook Login; not served):
// signing in with a provider answers the account a test set for it with setAccount, or a cancel
// (null) when none is set.
package signin

import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import java.util.concurrent.ConcurrentHashMap

class ProviderSignIn(private val provider: AuthProvider) {
    /** The provider's token and the profile fields it shares, or null when the sign-in was cancelled. */
    fun signIn(): AuthProviderResult? = accounts[provider]

    companion object {
        private val accounts = ConcurrentHashMap<AuthProvider, AuthProviderResult>()

        /** The account signed in with [token], if any. */
        fun account(token: String): AuthProviderResult? = accounts.values.firstOrNull { it.token == token }

        @JvmStatic
        fun setAccount(provider: AuthProvider, account: AuthProviderResult?) {
            if (account == null) accounts.remove(provider) else accounts[provider] = account
        }
    }
}
