package support

import app.auth.AccountProvider

/** The exchange-token sign-in's holder of where the new token is saved. */
class ExchangeHolder(@JvmField val accountProvider: AccountProvider)
