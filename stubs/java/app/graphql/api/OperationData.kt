// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.Operation.Data under an invented
// name: the served interface itself.
package app.graphql.api

typealias OperationData = com.apollographql.apollo.api.Operation.Data
