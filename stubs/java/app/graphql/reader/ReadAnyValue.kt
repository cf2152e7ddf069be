// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.json.readAny under an invented
// name: reads the next value as a Map, List, String, Number, Boolean or null.
package app.graphql.reader

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readAny

@OptIn(ApolloInternal::class)
fun readAnyValue(reader: JsonReader): Any? = reader.readAny()
