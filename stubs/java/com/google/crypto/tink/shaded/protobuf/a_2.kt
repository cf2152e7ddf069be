// Stand-in for Tink's shaded protobuf AbstractMessageLite under its minified name a_2: a() is the
// serialized size, d(output) writes the message, b(what) the message of a failed serialization.
package com.google.crypto.tink.shaded.protobuf

abstract class a_2 {
    abstract fun a(): Int

    abstract fun d(output: k_2)

    fun b(what: String): String = "Serializing ${javaClass.name} to a $what threw an IOException (should never happen)."
}
