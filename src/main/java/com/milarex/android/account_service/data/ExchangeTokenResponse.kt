package com.milarex.android.account_service.data

/** The account service's answer to an exchange token fetch (MilarexAuthTokenType.fetchExchangeToken). */
class ExchangeTokenResponse
