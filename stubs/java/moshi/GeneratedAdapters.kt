// Finds the generated Java adapter of a class marked moshi.JsonClass(generateAdapter = true), as
// the served Moshi does for its own @JsonClass: the class `<Outer>_<Inner>JsonAdapter` beside it,
// built with the Moshi it is asked from. JsonMapper adds it to every mapper.
package moshi

import com.squareup.moshi.Types
import java.lang.reflect.Type

object GeneratedAdapters : com.squareup.moshi.JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: com.squareup.moshi.Moshi): com.squareup.moshi.JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (rawType.getAnnotation(JsonClass::class.java)?.generateAdapter != true) return null
        val name = rawType.name.substringAfterLast('.').replace('$', '_') + "JsonAdapter"
        val adapterClass = Class.forName(rawType.`package`.name + "." + name, true, rawType.classLoader)
        return (adapterClass.getConstructor(Moshi::class.java).newInstance(Moshi(moshi)) as com.squareup.moshi.JsonAdapter<*>).nullSafe()
    }
}
