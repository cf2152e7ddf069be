// Stand-in for okhttp3.OkHttpClient under the name the app's DI builds (the served constructor that
// takes a builder is internal): the OkHttp client built from an HttpClientBuilder.
package http

import okhttp3.OkHttpClient

class HttpClient(builder: HttpClientBuilder) {
    @JvmField
    val client: OkHttpClient = builder.builder.build()
}
