// Stand-in for okhttp3.Headers.Builder under an invented name. addLenient keeps a header as it came
// from a cache or the network (OkHttp's internal addHeaderLenient); when strict is set, names and
// values are checked as Headers.Builder.add checks them.
package runtime

import http.Headers
import okhttp3.internal.addHeaderLenient

class HeadersBuilder(expectedSize: Int, private val strict: Boolean) {
    private val namesAndValues = ArrayList<String>(expectedSize * 2)

    fun addLenient(name: String, value: String): HeadersBuilder {
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
        return this
    }

    fun build(): Headers {
        val builder = okhttp3.Headers.Builder()
        for (i in namesAndValues.indices step 2) {
            if (strict) {
                builder.add(namesAndValues[i], namesAndValues[i + 1])
            } else {
                addHeaderLenient(builder, namesAndValues[i], namesAndValues[i + 1])
            }
        }
        return Headers(builder.build())
    }
}
