// Stand-in for the start of a list read in Apollo Kotlin 4's generated response adapters, under an
// invented name: consumes the array's opening bracket and returns the list the items go into.
package app.ui.helpers

import com.apollographql.apollo.api.json.JsonReader

object ParseHelper {
    fun <T> beginList(reader: JsonReader): ArrayList<T> {
        reader.beginArray()
        return ArrayList()
    }
}
