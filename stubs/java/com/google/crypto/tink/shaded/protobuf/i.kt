// Stand-in for Tink's shaded protobuf ByteString under its minified name (Tink is not served): an
// immutable sequence of bytes; i(bytes, offset, length) is ByteString.copyFrom.
package com.google.crypto.tink.shaded.protobuf

open class i(bytes: ByteArray) {
    private val bytes: ByteArray = bytes.copyOf()

    fun size(): Int = bytes.size

    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun equals(other: Any?): Boolean = other is i && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        @JvmStatic
        fun i(bytes: ByteArray, offset: Int, length: Int): i = i(bytes.copyOfRange(offset, offset + length))
    }
}
