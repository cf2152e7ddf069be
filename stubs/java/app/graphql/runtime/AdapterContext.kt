// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CustomScalarAdapters under an
// invented name: the served class itself (the response adapters read its falseVariables and
// deferredFragmentIdentifiers as types and names, see app/adapter/AdapterContextNames.kt).
package app.graphql.runtime

typealias AdapterContext = com.apollographql.apollo.api.CustomScalarAdapters
