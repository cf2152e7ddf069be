// Stand-in for okhttp3.Headers under an invented name. The decompiled callers use the Java form
// size(), which OkHttp 4 keeps only as a hidden deprecated Kotlin function, so this wraps the served
// Headers and hands every call on to it.
package http

class Headers(val okHttpHeaders: okhttp3.Headers) {
    fun size(): Int = okHttpHeaders.size

    fun name(index: Int): String = okHttpHeaders.name(index)

    fun value(index: Int): String = okHttpHeaders.value(index)

    /** The last value of the named header, case-insensitively, or null. */
    operator fun get(name: String): String? = okHttpHeaders[name]

    override fun equals(other: Any?): Boolean = other is Headers && other.okHttpHeaders == okHttpHeaders

    override fun hashCode(): Int = okHttpHeaders.hashCode()

    override fun toString(): String = okHttpHeaders.toString()
}
