// Stand-in for Ktor's io.ktor.http.Url under its minified name nf.K_2: wraps the served Url;
// e is its query parameters (h(name) is get), j its encoded path, computed lazily.
package nf

import io.ktor.http.Parameters
import io.ktor.http.Url

class K_2(@JvmField val url: Url) {
    @JvmField
    val e: Query = Query(url.parameters)

    @JvmField
    val j: Lazy<String> = lazy { url.encodedPath }

    val host: String
        get() = url.host

    override fun toString(): String = url.toString()

    override fun equals(other: Any?): Boolean = other is K_2 && other.url == url

    override fun hashCode(): Int = url.hashCode()

    class Query(private val parameters: Parameters) {
        fun h(name: String): String? = parameters[name]
    }
}
