// Stand-in for Tink's shaded protobuf array CodedOutputStream under its minified name k_2: writes
// into buffer up to its limit c; d is the position reached.
package com.google.crypto.tink.shaded.protobuf

import java.io.IOException

class k_2(@JvmField val c: Int, private val buffer: ByteArray) {
    @JvmField
    var d: Int = 0

    fun write(bytes: ByteArray) {
        if (d + bytes.size > c) throw IOException("Out of space: position $d, limit $c, writing ${bytes.size}")
        bytes.copyInto(buffer, d)
        d += bytes.size
    }
}
