// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CustomScalarAdapters under an
// invented name, with its all-fields constructor (private in Apollo 4) and its adapter map:
// scalarAdapters() builds the served class the data adapters read.
package app.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Error

class AdapterContext(
    val adapterMap: Map<String, Any?>,
    val falseVariables: Set<String>,
    // The deferred fragments already received; null means all (Apollo's default).
    val deferredFragmentIds: Set<String>?,
    val errors: List<Error>?,
    val unsafe: Boolean,
) {
    fun scalarAdapters(): CustomScalarAdapters = CustomScalarAdapters.Builder()
        .apply { adapterMap.forEach { (name, adapter) -> add(name, adapter as Adapter<*>) } }
        .falseVariables(falseVariables)
        .errors(errors)
        .unsafe(unsafe)
        .build()
}
