// Stand-in for Moshi's AdapterMethodsFactory.AdapterMethod (package-private in the served library)
// under the name the app's Moshi setup builds: one @ToJson or @FromJson method of an adapter object,
// keyed by the type and qualifiers it converts, with the JsonAdapter delegates its extra
// parameters ask for.
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import jsonutil.JsonAnnotations

abstract class AdapterMethodInfo(
    @JvmField val type: Type,
    @JvmField val annotations: Set<Annotation>,
    @JvmField val adapter: Any,
    @JvmField val method: Method,
    parameterCount: Int,
    @JvmField val adaptersOffset: Int,
    @JvmField val nullable: Boolean
) {
    @JvmField
    val jsonAdapters: Array<JsonAdapter<*>?> = arrayOfNulls(parameterCount - adaptersOffset)

    /** Looks up the JsonAdapter each delegate parameter asks for. */
    open fun bind(moshi: Moshi, factory: JsonAdapter.Factory) {
        if (jsonAdapters.isEmpty()) {
            return
        }
        val parameterTypes = method.genericParameterTypes
        val parameterAnnotations = method.parameterAnnotations
        for (index in adaptersOffset until parameterTypes.size) {
            val delegateType = (parameterTypes[index] as ParameterizedType).actualTypeArguments[0]
            val qualifiers = JsonAnnotations.jsonAnnotations(parameterAnnotations[index])
            jsonAdapters[index - adaptersOffset] =
                if (Types.equals(type, delegateType) && annotations == qualifiers) {
                    moshi.nextAdapter<Any?>(factory, delegateType, qualifiers)
                } else {
                    moshi.adapter<Any?>(delegateType, qualifiers)
                }
        }
    }

    open fun toJson(moshi: Moshi, writer: JsonWriter, value: Any?) {
        throw AssertionError()
    }

    open fun fromJson(moshi: Moshi, reader: JsonReader): Any? {
        throw AssertionError()
    }

    @Throws(InvocationTargetException::class)
    protected fun invoke(first: Any?): Any? {
        val args = arrayOfNulls<Any?>(1 + jsonAdapters.size)
        args[0] = first
        System.arraycopy(jsonAdapters, 0, args, 1, jsonAdapters.size)
        return method.invoke(adapter, *args)
    }

    @Throws(InvocationTargetException::class)
    protected fun invoke(first: Any?, second: Any?): Any? {
        val args = arrayOfNulls<Any?>(2 + jsonAdapters.size)
        args[0] = first
        args[1] = second
        System.arraycopy(jsonAdapters, 0, args, 2, jsonAdapters.size)
        return method.invoke(adapter, *args)
    }
}
