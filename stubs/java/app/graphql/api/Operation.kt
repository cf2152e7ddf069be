// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.Operation under an invented name:
// the served interface itself.
package app.graphql.api

typealias Operation<D> = com.apollographql.apollo.api.Operation<D>
