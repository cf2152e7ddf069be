package api

import app.retry.IntPool
import dispatch.AppDispatchers
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server about the client: every request carries the user's language unless it already
 * names one.
 */
class ClientInfoInterceptor(
    @JvmField val environment: IntPool,
    @JvmField val dispatchers: AppDispatchers
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Accept-Language") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        )
    }
}
