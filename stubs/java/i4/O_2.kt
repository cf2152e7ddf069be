// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.ObjectBuilder (the data builders'
// base) under its minified name i4.O_2, extending the served class: b is the builder's field map
// (__fields), c(typename) sets __typename, b() builds the map the builder stands for.
package i4

import com.apollographql.apollo.api.ObjectBuilder

abstract class O_2<T : Map<String, Any?>>(customScalarAdapters: w_2) : ObjectBuilder<T>(customScalarAdapters) {
    // Apollo's __fields is a LinkedHashMap (mutableMapOf()); the data builders keep it as one.
    @JvmField
    val b: LinkedHashMap<String, Any?> = __fields as LinkedHashMap<String, Any?>

    fun c(typename: String) {
        __typename = typename
    }

    abstract fun b(): T

    override fun build(): T = b()
}
