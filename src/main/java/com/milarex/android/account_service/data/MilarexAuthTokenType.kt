/*
 * Lists the auth token kinds, each tied to a key string and to two factories that build AuthCall
 * requests from an AcademicFields delegate. One factory trades an exchange token for an
 * AccountAuthentication, and the other trades an auth token for an ExchangeTokenResponse. Callers
 * choose the behaviour by picking the constant, and pass authTokenType alongside.
 */
package com.milarex.android.account_service.data

import calls.AuthCall
import delegates.AcademicFields

/**
 * Both methods below are abstract, so every constant must override both of them or the enum does
 * not compile.
 */
enum class MilarexAuthTokenType(val key: String) {
    VISIT("visit_access_token") {
        override fun fetchAccessToken(
            delegate: AcademicFields,
            authTokenType: MilarexAuthTokenType,
            exchangeToken: String
        ): AuthCall<AccountAuthentication> {
            TODO("not implemented since the visit->people API not implemented")
        }

        override fun fetchExchangeToken(
            delegate: AcademicFields,
            authTokenType: MilarexAuthTokenType,
            authToken: String
        ): AuthCall<ExchangeTokenResponse> {
            TODO("not implemented since the visit->people API not implemented")
        }
    },
    PEOPLE("people_access_token") {
        override fun fetchAccessToken(
            delegate: AcademicFields,
            authTokenType: MilarexAuthTokenType,
            exchangeToken: String
        ): AuthCall<AccountAuthentication> {
            TODO("not implemented since the visit->people API not implemented")
        }

        override fun fetchExchangeToken(
            delegate: AcademicFields,
            authTokenType: MilarexAuthTokenType,
            authToken: String
        ): AuthCall<ExchangeTokenResponse> {
            TODO("not implemented since the visit->people API not implemented")
        }
    };

    /**
     * Override this function to define how to get the access token.
     */
    abstract fun fetchAccessToken(
        delegate: AcademicFields,
        authTokenType: MilarexAuthTokenType,
        exchangeToken: String
    ): AuthCall<AccountAuthentication>

    /**
     * Override this function to define how to get the exchange token.
     * If a token type won't call this function, you can implement it with `TODO`.
     */
    abstract fun fetchExchangeToken(
        delegate: AcademicFields,
        authTokenType: MilarexAuthTokenType,
        authToken: String
    ): AuthCall<ExchangeTokenResponse>
}
