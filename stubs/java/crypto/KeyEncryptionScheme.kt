// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
// (security-crypto is not served).
package crypto

enum class KeyEncryptionScheme {
    AES256_SIV
}
