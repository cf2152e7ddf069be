// Stand-in for io.ktor.util.AttributeKey under an invented name: key is the served key of this name.
package attributes

import io.ktor.util.AttributeKey

class TypedKey(@JvmField val name: String) {
    @JvmField
    val key = AttributeKey<Any>(name)
}
