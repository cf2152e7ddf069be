/*
 * Password mutation that carries one password string as its only field.
 */
package app.login

data class SetPassword(val password: String) : PasswordMutation()
