// Stand-in for com.squareup.moshi.Moshi under the name the app's DI builds (the served class has no
// public constructor): the Moshi instance built from a JsonMapperBuilder, which also finds the
// generated Java adapters of the classes marked moshi.JsonClass.
package json

import builders.JsonMapperBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import moshi.GeneratedAdapters

class JsonMapper(builder: JsonMapperBuilder) {
    @JvmField
    val moshi: Moshi = builder.builder.add(GeneratedAdapters).build()

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)
}
