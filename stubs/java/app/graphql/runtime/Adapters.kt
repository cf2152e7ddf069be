// Stand-in for Apollo Kotlin 4's adapter helpers (com.apollographql.apollo.api.Adapters) under an
// invented name: StringAdapter, Adapter.obj(buffered) and Adapter.nullable().
package app.graphql.runtime

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Adapters {
    val stringAdapter: Adapter<String> = StringAdapter

    /** Reads one JSON object with [adapter]; buffered keeps the object so fragments can rewind it. */
    fun <T> adapterOf(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)

    fun <T : Any> nullable(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()
}
