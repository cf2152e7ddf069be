package account

import app.auth.AccountProvider

/** A sign-in flow's holder of where the new token is saved. */
class AuthHolder(@JvmField val accountProvider: AccountProvider)
