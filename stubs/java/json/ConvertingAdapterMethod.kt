// Stand-in for Moshi's adapter method of the converting forms (kind 0: R toJson(T); kind 1:
// T fromJson(R)): the method converts between the value and an intermediate, and a JsonAdapter of
// the intermediate type does the JSON.
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Method
import java.lang.reflect.Type

class ConvertingAdapterMethod(
    type: Type,
    annotations: Set<Annotation>,
    adapter: Any,
    method: Method,
    parameterCount: Int,
    nullable: Boolean,
    private val parameterTypes: Array<Type>,
    private val returnType: Type,
    private val parameterQualifiers: Set<Annotation>,
    private val returnQualifiers: Set<Annotation>,
    @JvmField val kind: Int
) : AdapterMethodInfo(type, annotations, adapter, method, parameterCount, 1, nullable) {
    private var delegate: JsonAdapter<Any?>? = null

    override fun bind(moshi: Moshi, factory: JsonAdapter.Factory) {
        super.bind(moshi, factory)
        val sameKey = Types.equals(parameterTypes[0], returnType) && parameterQualifiers == returnQualifiers
        // toJson writes the method's result; fromJson reads the method's argument.
        val (intermediateType, intermediateQualifiers) =
            if (kind == 0) returnType to returnQualifiers else parameterTypes[0] to parameterQualifiers
        delegate = if (sameKey) {
            moshi.nextAdapter(factory, intermediateType, intermediateQualifiers)
        } else {
            moshi.adapter(intermediateType, intermediateQualifiers)
        }
    }

    override fun toJson(moshi: Moshi, writer: JsonWriter, value: Any?) {
        check(kind == 0) { "fromJson method $method cannot write JSON" }
        delegate!!.toJson(writer, invoke(value))
    }

    override fun fromJson(moshi: Moshi, reader: JsonReader): Any? {
        check(kind == 1) { "toJson method $method cannot read JSON" }
        return invoke(delegate!!.fromJson(reader))
    }
}
