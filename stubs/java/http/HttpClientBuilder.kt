// Stand-in for okhttp3.OkHttpClient.Builder under the name the app's DI builds, handing on to the
// served builder.
package http

import okhttp3.OkHttpClient

class HttpClientBuilder {
    @JvmField
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()

    /** The application interceptors, in the order they run; the list is the builder's own. */
    val interceptors: MutableList<RequestInterceptor>
        get() = builder.interceptors()
}
