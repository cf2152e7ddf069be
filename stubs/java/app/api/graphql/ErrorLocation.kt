// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.Error.Location under an invented
// name: the served class itself.
package app.api.graphql

typealias ErrorLocation = com.apollographql.apollo.api.Error.Location
