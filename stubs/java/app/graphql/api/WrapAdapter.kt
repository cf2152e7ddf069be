// Stand-in for Apollo Kotlin 4's Adapter.nullable() under an invented name: wrapAdapter(adapter)
// reads a JSON null as null and anything else with the adapter, given an AdapterContext.
package app.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable

fun <T : Any> wrapAdapter(adapter: Adapter<T>): ContextAdapter<T?> = ContextAdapter(adapter.nullable())

class ContextAdapter<T>(private val adapter: Adapter<T>) {
    fun fromJson(reader: JsonReader, context: AdapterContext): T = adapter.fromJson(reader, context.scalarAdapters())
}
