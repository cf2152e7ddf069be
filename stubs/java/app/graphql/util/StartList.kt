// Stand-in for the start of Apollo Kotlin 4's error-list reading under an invented name: consumes
// the "errors" array's opening bracket and returns the list the errors go into.
package app.graphql.util

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.json.JsonReader

fun startList(reader: JsonReader): MutableList<Error> {
    reader.beginArray()
    return ArrayList()
}
