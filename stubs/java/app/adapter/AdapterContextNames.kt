// Stand-in for two of Apollo Kotlin 4's CustomScalarAdapters properties under the invented names
// the response adapters read: types is falseVariables, names is deferredFragmentIdentifiers.
package app.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DeferredFragmentIdentifier

val CustomScalarAdapters.types: Set<String>? get() = falseVariables

val CustomScalarAdapters.names: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
