// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.json.JsonReader under an invented
// name: the served interface itself.
package app.graphql.json

typealias JsonReader2 = com.apollographql.apollo.api.json.JsonReader
