// Stand-in for the password manager's failure to load a credential (none saved, or refused).
package password

class PasswordLoadException(message: String) : Exception(message)
