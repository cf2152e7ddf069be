// Stand-in for io.ktor.http.ContentType under its minified name nf.h_2, wrapping the served class:
// o(pattern) is match(pattern) (wildcards in the pattern match any type or subtype).
package nf

import io.ktor.http.ContentType

class h_2(@JvmField val contentType: ContentType) {
    fun o(pattern: h_2): Boolean = contentType.match(pattern.contentType)

    override fun toString(): String = contentType.toString()
}
