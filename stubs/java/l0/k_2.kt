// Stand-in for Ktor's HttpMessageBuilder.contentType(type) under its minified name l0.k_2.f.
package l0

import io.ktor.http.ContentType
import io.ktor.http.contentType

object k_2 {
    @JvmStatic
    fun f(builder: if_.d_2, type: ContentType) = builder.builder.contentType(type)
}
