// Stand-in for Apollo Kotlin 4's JsonWriter (com.apollographql.apollo.api.json) under its minified
// name m4.f_2: the served interface, with the app's minified member names handed on to it.
package m4

import com.apollographql.apollo.api.json.JsonNumber
import com.apollographql.apollo.api.json.JsonWriter

interface f_2 : JsonWriter {
    fun d0(): JsonWriter = nullValue()
    fun h(): JsonWriter = beginObject()
    fun l(): JsonWriter = endObject()
    fun k(): JsonWriter = beginArray()
    fun i(): JsonWriter = endArray()
    fun j0(name: String): JsonWriter = name(name)
    fun l0(value: Boolean): JsonWriter = value(value)
    fun s(value: Int): JsonWriter = value(value)
    fun r(value: Long): JsonWriter = value(value)
    fun w(value: Double): JsonWriter = value(value)
    fun Q(value: JsonNumber): JsonWriter = value(value)
    fun F(value: String): JsonWriter = value(value)
}
