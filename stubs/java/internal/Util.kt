// Stand-in for com.squareup.moshi.internal.Util under the name the app's generated Java adapters use:
// the errors of a null or missing required property, handed on to the served Util.
package internal

import com.squareup.moshi.JsonDataException
import moshi.JsonReader

object Util {
    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader.reader)

    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader.reader)
}
