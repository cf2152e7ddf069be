// Stand-in for Google's datatransport TransportFactory under its minified name l5.o_2: a(name,
// encoding, transformer) is getTransport. This build has no data transport service: the transport
// encodes each event and logs it.
package l5

import android.util.Log

class o_2 : i5.f_2 {
    fun a(name: String, encoding: i5.c_2, transformer: (Any?) -> Any?): Transport = Transport(name, encoding, transformer)

    class Transport(private val name: String, private val encoding: i5.c_2, private val transformer: (Any?) -> Any?) {
        fun g(event: i5.a_2, callback: (Exception?) -> Unit) {
            val payload = transformer(event.payload)
            Log.d("Transport", "$name (${encoding.name}, ${event.priority}): $payload")
            callback(null)
        }
    }
}
