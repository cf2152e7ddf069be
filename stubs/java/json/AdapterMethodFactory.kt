// Stand-in for Moshi's AdapterMethodsFactory (package-private in the served library) under the name
// the app's Moshi setup builds: a JsonAdapter.Factory over the @ToJson and @FromJson methods of an
// adapter object. A type with only one side handled falls back to the next adapter for the other.
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type

class AdapterMethodFactory(
    private val toAdapters: List<AdapterMethodInfo>,
    private val fromAdapters: List<AdapterMethodInfo>,
    @JvmField val kind: Int
) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val toAdapter = find(toAdapters, type, annotations)
        val fromAdapter = find(fromAdapters, type, annotations)
        if (toAdapter == null && fromAdapter == null) {
            return null
        }
        val delegate: JsonAdapter<Any?>? =
            if (toAdapter == null || fromAdapter == null) {
                try {
                    moshi.nextAdapter(this, type, annotations)
                } catch (e: IllegalArgumentException) {
                    val missing = if (toAdapter == null) "@ToJson" else "@FromJson"
                    // With an empty qualifier set this message ends in "annotated []", whereas
                    // Moshi's AdapterMethodsFactory writes "(with no annotations)" in that case.
                    throw IllegalArgumentException("No $missing adapter for $type annotated $annotations", e)
                }
            } else {
                null
            }
        toAdapter?.bind(moshi, this)
        fromAdapter?.bind(moshi, this)
        return object : JsonAdapter<Any?>() {
            override fun toJson(writer: JsonWriter, value: Any?) {
                when {
                    toAdapter == null -> delegate!!.toJson(writer, value)
                    !toAdapter.nullable && value == null -> writer.nullValue()
                    else -> try {
                        toAdapter.toJson(moshi, writer, value)
                    } catch (e: InvocationTargetException) {
                        val cause = e.cause
                        if (cause is IOException) throw cause
                        throw JsonDataException("$cause at ${writer.path}", cause)
                    }
                }
            }

            override fun fromJson(reader: JsonReader): Any? {
                return when {
                    fromAdapter == null -> delegate!!.fromJson(reader)
                    !fromAdapter.nullable && reader.peek() == JsonReader.Token.NULL -> reader.nextNull<Any?>()
                    else -> try {
                        fromAdapter.fromJson(moshi, reader)
                    } catch (e: InvocationTargetException) {
                        val cause = e.cause
                        if (cause is IOException) throw cause
                        throw JsonDataException("$cause at ${reader.path}", cause)
                    }
                }
            }

            override fun toString(): String = "JsonAdapter$annotations($type)"
        }
    }

    companion object {
        /** The method registered for this type and qualifier set, or null. */
        @JvmStatic
        fun find(methods: List<AdapterMethodInfo>, type: Type, annotations: Set<Annotation>): AdapterMethodInfo? {
            for (method in methods) {
                if (Types.equals(method.type, type) && method.annotations == annotations) {
                    return method
                }
            }
            return null
        }
    }
}
