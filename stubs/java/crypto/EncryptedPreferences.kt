// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (security-crypto is not served;
// Robolectric has no Android keystore): the values are kept as they are, in the private
// SharedPreferences file of the given name.
package crypto

import android.content.Context
import android.content.SharedPreferences

class EncryptedPreferences private constructor(
    @JvmField val fileName: String,
    private val preferences: SharedPreferences
) : SharedPreferences by preferences {
    companion object {
        @JvmStatic
        fun create(
            fileName: String,
            masterKeyAlias: String,
            context: Context,
            keyScheme: KeyEncryptionScheme,
            valueScheme: ValueEncryptionScheme
        ): EncryptedPreferences =
            EncryptedPreferences(fileName, context.getSharedPreferences(fileName, Context.MODE_PRIVATE))
    }
}
