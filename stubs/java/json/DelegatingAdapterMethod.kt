// Stand-in for Moshi's adapter method of the streaming forms (kind 0: void toJson(JsonWriter, T, 
// JsonAdapter<?>...); kind 1: T fromJson(JsonReader, JsonAdapter<?>...)): the method reads or writes
// the JSON itself.
package json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Method
import java.lang.reflect.Type

class DelegatingAdapterMethod(
    type: Type,
    annotations: Set<Annotation>,
    adapter: Any,
    method: Method,
    parameterCount: Int,
    adaptersOffset: Int,
    nullable: Boolean,
    @JvmField val kind: Int
) : AdapterMethodInfo(type, annotations, adapter, method, parameterCount, adaptersOffset, nullable) {
    override fun toJson(moshi: Moshi, writer: JsonWriter, value: Any?) {
        check(kind == 0) { "fromJson method $method cannot write JSON" }
        invoke(writer, value)
    }

    override fun fromJson(moshi: Moshi, reader: JsonReader): Any? {
        check(kind == 1) { "toJson method $method cannot read JSON" }
        return invoke(reader)
    }
}
