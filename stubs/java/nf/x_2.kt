// Stand-in for io.ktor.http.HttpMethod's companion under its minified name nf.x_2: c is Post.
package nf

import io.ktor.http.HttpMethod

object x_2 {
    @JvmField
    val c: HttpMethod = HttpMethod.Post
}
