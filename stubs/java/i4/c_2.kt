// Stand-in for Apollo Kotlin 4's adapter helpers under the minified name i4.c_2, in the two roles
// the data builders use: a is StringAdapter (read for its class's initialisation), a(adapter) is
// adapter.nullable().
package i4

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable

object c_2 {
    @JvmField
    val a: Adapter<String> = StringAdapter

    @JvmStatic
    fun <T : Any> a(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()
}
