// Stand-in for the password manager's failure to save a credential (the user declined).
package password

class PasswordSaveException(message: String) : Exception(message)
