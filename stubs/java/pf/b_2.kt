// Stand-in for io.ktor.http.content.NullBody under its minified name pf.b_2: a is the object.
package pf

import io.ktor.http.content.NullBody

object b_2 {
    @JvmField
    val a: Any = NullBody
}
