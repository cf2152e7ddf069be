package app.signup

import accounts.AccountsApi
import app.membership.SignUpParams

/**
 * Completes the sign-up of the account just registered with its e-mail (the session is already
 * stored): the accounts server gives it the password to sign in with.
 */
class SignUpUseCase(private val accountsApi: AccountsApi) {
    operator fun invoke(params: SignUpParams): Nf.c_2 = accountsApi.setPassword(params.email, params.password)
}
