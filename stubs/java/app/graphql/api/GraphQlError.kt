// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.Error under an invented name: the
// served class itself (message, locations, path, extensions, nonStandardFields).
package app.graphql.api

typealias GraphQlError = com.apollographql.apollo.api.Error
