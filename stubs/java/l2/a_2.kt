// Stand-in for Ktor's io.ktor.http.URLBuilder under its minified name l2.a_2: f(url) parses a URL
// string into a builder (URLBuilder(url)), b() builds the nf.K_2 Url.
package l2

import io.ktor.http.URLBuilder

class a_2 private constructor(private val builder: URLBuilder) {
    fun b(): nf.K_2 = nf.K_2(builder.build())

    companion object {
        @JvmStatic
        fun f(url: String): a_2 = a_2(URLBuilder(url))
    }
}
