// Stand-in for protobuf's array CodedOutputStream under its minified name com.google.protobuf.f_2
// (protobuf is not served): writes into buffer up to its limit; f is the position reached.
package com.google.protobuf

import java.io.IOException

class f_2(private val limit: Int, private val buffer: ByteArray) {
    @JvmField
    var f: Int = 0

    fun write(bytes: ByteArray) {
        if (f + bytes.size > limit) throw IOException("Out of space: position $f, limit $limit, writing ${bytes.size}")
        bytes.copyInto(buffer, f)
        f += bytes.size
    }
}
