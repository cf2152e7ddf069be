// Stand-in for Ktor's HttpRequestBuilder.url(urlString) under its minified name mh.k_2.Q.
package mh

import io.ktor.client.request.url

object k_2 {
    @JvmStatic
    fun Q(builder: if_.d_2, urlString: String) = builder.builder.url(urlString)
}
