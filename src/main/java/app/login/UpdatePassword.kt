/*
 * Password action that carries a single password string as its payload.
 */
package app.login

data class UpdatePassword(val password: String) : PasswordAction()
