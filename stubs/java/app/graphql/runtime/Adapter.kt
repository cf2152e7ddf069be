// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.Adapter under an invented name: the
// served interface itself.
package app.graphql.runtime

typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>
