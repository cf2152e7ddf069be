// Stand-in for Tink's KeyTemplate proto message under its minified name p7.Q_2 (Tink is not served):
// a key type URL, the serialized key format and the output prefix type. t() is newBuilder(); on the
// builder c() readies the message for writing, s is the message being built and a() builds it;
// m, n and o set the type URL, the value and the output prefix type.
package p7

import com.google.crypto.tink.shaded.protobuf.i

class Q_2 private constructor() {
    var typeUrl: String = ""
        private set

    var value: i = i(ByteArray(0))
        private set

    var outputPrefixType: h0_2 = h0_2.TINK
        private set

    class Builder internal constructor() {
        @JvmField
        var s: Q_2 = Q_2()

        private var built = false

        /** Copies the message before a write once it has been built, so built messages never change. */
        fun c() {
            if (built) {
                s = s.copy()
                built = false
            }
        }

        fun a(): Q_2 {
            built = true
            return s
        }
    }

    private fun copy(): Q_2 = Q_2().also {
        it.typeUrl = typeUrl
        it.value = value
        it.outputPrefixType = outputPrefixType
    }

    companion object {
        @JvmStatic
        fun t(): Builder = Builder()

        @JvmStatic
        fun m(message: Q_2, typeUrl: String) {
            message.typeUrl = typeUrl
        }

        @JvmStatic
        fun n(message: Q_2, value: i) {
            message.value = value
        }

        @JvmStatic
        fun o(message: Q_2, outputPrefixType: h0_2) {
            message.outputPrefixType = outputPrefixType
        }
    }
}
