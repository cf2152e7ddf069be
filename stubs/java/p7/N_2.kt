// Stand-in for Tink's KeyData proto message under its minified name p7.N_2 (Tink is not served): a key
// type URL, the serialized key and its key material type. t() is newBuilder(); on the builder c()
// readies the message for writing, s is the message being built and a() builds it; m, n and o set
// the type URL, the value and the material type.
package p7

import com.google.crypto.tink.shaded.protobuf.i

class N_2 private constructor() {
    var typeUrl: String = ""
        private set

    var value: i = i(ByteArray(0))
        private set

    var keyMaterialType: Any? = null
        private set

    class Builder internal constructor() {
        @JvmField
        var s: N_2 = N_2()

        private var built = false

        fun c() {
            if (built) {
                s = s.copy()
                built = false
            }
        }

        fun a(): N_2 {
            built = true
            return s
        }
    }

    private fun copy(): N_2 = N_2().also {
        it.typeUrl = typeUrl
        it.value = value
        it.keyMaterialType = keyMaterialType
    }

    companion object {
        @JvmStatic
        fun t(): Builder = Builder()

        @JvmStatic
        fun m(message: N_2, typeUrl: String) {
            message.typeUrl = typeUrl
        }

        @JvmStatic
        fun n(message: N_2, value: i) {
            message.value = value
        }

        @JvmStatic
        fun o(message: N_2, keyMaterialType: Any?) {
            message.keyMaterialType = keyMaterialType
        }
    }
}
