// Stand-in for androidx.security.crypto.MasterKeys (security-crypto is not served). Robolectric has
// no Android keystore, so no key is generated: the spec only names the master key's alias.
package crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

object MasterKeyStore {
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    @JvmField
    val AES256_GCM_SPEC: KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

    /** The alias of the master key the spec describes. */
    @JvmStatic
    fun getOrCreate(spec: KeyGenParameterSpec): String = spec.keystoreAlias
}
