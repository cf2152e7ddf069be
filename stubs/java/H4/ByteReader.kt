// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.missingField under the minified name
// H4.ByteReader: missingValue throws for a required field that the response object lacks.
package H4

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ByteReader {
    fun missingValue(reader: JsonReader, name: String): Nothing = missingField(reader, name)
}
