package auth

import app.auth.AccountProvider
import app.auth.SessionStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs requests with the stored access token. Requests that already carry an Authorization header,
 * and requests made while no token is stored, go out unchanged.
 */
class AuthInterceptor(@JvmField val accountProvider: AccountProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = (accountProvider as? SessionStore)?.loadAccessToken()?.token
        if (token == null || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        )
    }
}
