package com.milarex.android.account_service.data

/** The account service's answer to an access token fetch (MilarexAuthTokenType.fetchAccessToken). */
class AccountAuthentication
