// Stand-in for the Kotlin standard library's computeJavaType under its minified name
// app.helpers.p_2.q: the Java type of a KType.
package app.helpers

import kotlin.reflect.KType
import kotlin.reflect.javaType

object p_2 {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun q(type: KType, forceWrapper: Boolean): java.lang.reflect.Type = type.javaType
}
