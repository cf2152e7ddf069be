// Stand-in for io.ktor.client.request.HttpRequestBuilder under its minified name if_.d_2: wraps the
// served builder; d is the body, b(typeInfo) sets the body type, c(method) the method.
package if_

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

@OptIn(InternalAPI::class)
class d_2 {
    @JvmField
    val builder = HttpRequestBuilder()

    var d: Any
        get() = builder.body
        set(value) {
            builder.body = value
        }

    fun b(typeInfo: TypeInfo?) {
        builder.bodyType = typeInfo
    }

    fun c(method: HttpMethod) {
        builder.method = method
    }
}
