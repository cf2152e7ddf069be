// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
// (security-crypto is not served).
package crypto

enum class ValueEncryptionScheme {
    AES256_GCM
}
