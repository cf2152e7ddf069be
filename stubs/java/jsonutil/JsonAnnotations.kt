// Stand-in for com.squareup.moshi.internal.Util.jsonAnnotations under the name SwitchingProvider
// calls: the JSON qualifier annotations (those annotated @JsonQualifier) among the given ones.
package jsonutil

import com.squareup.moshi.JsonQualifier
import java.util.Collections
import java.util.LinkedHashSet

object JsonAnnotations {
    @JvmStatic
    fun jsonAnnotations(annotations: Array<Annotation>): Set<Annotation> {
        var result: MutableSet<Annotation>? = null
        for (annotation in annotations) {
            if (annotation.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java)) {
                if (result == null) {
                    result = LinkedHashSet()
                }
                result.add(annotation)
            }
        }
        return if (result != null) Collections.unmodifiableSet(result) else emptySet()
    }
}
