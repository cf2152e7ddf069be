// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.json.JsonReader.Token under an
// invented name: the served enum itself.
package app.graphql.json

typealias JsonToken = com.apollographql.apollo.api.json.JsonReader.Token
