/*
 * Produces a value on demand for the privacy settings fragment, choosing the result by the kind
 * fixed at construction; the return type is Any, so callers cast to String or Map.
 */
package app.settings.privacy

import android.os.Build
import com.milarex.android.visit.settings.ui.privacysettings.PrivacySettingsFragment

/** Kind 0 yields the user agent string; any other kind yields the authorization header map. */
class RequestHeaderProvider(
    val fragment: PrivacySettingsFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.o0()
                fragment.o0()
                fragment.o0()
                // The device fields are read on every call rather than cached.
                return "com.example.android.app/7.14.0(236) (Android; API ${Build.VERSION.SDK_INT}; ${Build.DEVICE}; ${Build.MODEL})"
            }
            else -> {
                // The account is fetched on each call, so the header follows the current token.
                val account = fragment.accountProvider.account()
                return mapOf("Authorization" to "Bearer " + account?.accessToken)
            }
        }
    }
}
