// Stand-in for Ktor's URL codec functions (io.ktor.http.CodecsKt) under the minified name nf.c_2:
// f(value, spaceToPlus) is encodeURLParameter; e(value, start, end, mask) is
// decodeURLQueryComponent with its default-argument mask (bit 2 set: plusIsSpace left at false).
package nf

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

object c_2 {
    @JvmStatic
    fun f(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)

    @JvmStatic
    fun e(value: String, start: Int, end: Int, mask: Int): String = value.decodeURLQueryComponent(
        start = if (mask and 1 != 0) 0 else start,
        end = if (mask and 2 != 0) value.length else end,
        plusIsSpace = mask and 4 == 0,
    )
}
