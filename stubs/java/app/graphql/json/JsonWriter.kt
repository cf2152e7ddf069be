// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.json.JsonWriter under an invented
// name: the served interface itself.
package app.graphql.json

typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
