package api

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Passes every response on unchanged and logs the ones the server answered with an error.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            Timber.w("%s %s answered %d", request.method, request.url, response.code)
        }
        return response
    }
}
