// Stand-in for protobuf-lite's GeneratedMessageLite (the base of Firebase Performance's messages)
// under the minified name t8.u_2 (protobuf-lite is not served): a message is the bytes encoded()
// gives; h(schema) is getSerializedSize, i(output) writeTo.
package t8

abstract class u_2 {
    protected abstract fun encoded(): ByteArray

    fun h(schema: Any?): Int = encoded().size

    fun i(output: com.google.protobuf.f_2) = output.write(encoded())
}
