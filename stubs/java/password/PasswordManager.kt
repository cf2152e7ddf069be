// Stand-in for the device's password manager (Smart Lock / Credential Manager; not served): it
// keeps the saved e-mail and password in this process. A test sets the saved one with
// setCredential; loading with none saved fails as the real one does when the user has none.
package password

class PasswordManager {
    class Credential(val email: String, val password: String?)

    suspend fun loadCredential(): Credential = saved ?: throw PasswordLoadException("No saved credential")

    suspend fun saveCredential(email: String, password: String) {
        saved = Credential(email, password)
    }

    companion object {
        @Volatile
        private var saved: Credential? = null

        @JvmStatic
        fun setCredential(credential: Credential?) {
            saved = credential
        }
    }
}
