// Stand-in for com.squareup.moshi.Moshi.Builder under the name the app's DI builds: collects the
// adapters and factories the app's JsonMapper is built from, handing on to the served builder.
package builders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class JsonMapperBuilder(@JvmField val kind: Int) {
    @JvmField
    val builder: Moshi.Builder = Moshi.Builder()

    fun <T> add(type: Type, adapter: JsonAdapter<T>): JsonMapperBuilder {
        builder.add(type, adapter)
        return this
    }

    fun add(factory: JsonAdapter.Factory): JsonMapperBuilder {
        builder.add(factory)
        return this
    }
}
