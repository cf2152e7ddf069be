// Stand-in for com.squareup.moshi.Moshi under the name the app's generated Java adapters take: wraps
// the served Moshi the adapter is created for.
package moshi

import java.lang.reflect.Type

class Moshi(@JvmField val moshi: com.squareup.moshi.Moshi) {
    /** The adapter of the type; fieldName only names the property that asks (as in Moshi's API). */
    fun adapter(type: Type, annotations: Set<Annotation>, @Suppress("UNUSED_PARAMETER") fieldName: String): JsonAdapter<Any?> =
        JsonAdapter.Of(moshi.adapter(type, annotations))
}
