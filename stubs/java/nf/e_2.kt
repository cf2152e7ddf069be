// Stand-in for io.ktor.http.ContentType.Application under its minified name nf.e_2: a is Json.
package nf

import io.ktor.http.ContentType

object e_2 {
    @JvmField
    val a: ContentType = ContentType.Application.Json
}
