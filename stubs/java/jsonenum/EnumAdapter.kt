// Stand-in for com.squareup.moshi.adapters.EnumJsonAdapter (moshi-adapters, not served) under the
// name the app's DI builds: reads and writes an enum by its JSON names, taken from R8.n_2 or Moshi's
// @Json on each constant, else the constant's name. With useFallbackValue an unknown name reads as
// null instead of failing.
package jsonenum

import R8.n_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EnumAdapter<T : Enum<T>>(
    private val enumType: Class<T>,
    private val useFallbackValue: Boolean
) : JsonAdapter<T>() {
    private val constants: Array<T> = enumType.enumConstants
    private val nameStrings: Array<String> = Array(constants.size) { index -> jsonName(enumType, constants[index]) }
    private val options: JsonReader.Options = JsonReader.Options.of(*nameStrings)

    override fun fromJson(reader: JsonReader): T? {
        val index = reader.selectString(options)
        if (index != -1) {
            return constants[index]
        }
        val path = reader.path
        if (!useFallbackValue) {
            val name = reader.nextString()
            throw JsonDataException("Expected one of ${nameStrings.toList()} but was $name at path $path")
        }
        if (reader.peek() != JsonReader.Token.STRING) {
            throw JsonDataException("Expected a string but was ${reader.peek()} at path $path")
        }
        reader.skipValue()
        return null
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.value(nameStrings[value.ordinal])
    }

    override fun toString(): String = "EnumJsonAdapter(${enumType.name})"

    companion object {
        @JvmStatic
        fun jsonName(enumType: Class<*>, constant: Enum<*>): String {
            val field = enumType.getField(constant.name)
            return field.getAnnotation(n_2::class.java)?.name
                ?: field.getAnnotation(Json::class.java)?.name
                ?: constant.name
        }
    }
}
