// Stand-in for Firebase Analytics' OnEventListener under its minified name w7.b_2: told of each
// logged event (origin, name, parameters, time).
package w7

import android.os.Bundle

fun interface b_2 {
    fun a(origin: String, name: String, params: Bundle, timestampMillis: Long)
}
