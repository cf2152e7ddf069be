// Stand-in for Firebase Performance's TraceMetric proto builder under its minified name t8.B_2
// (protobuf-lite is not served): a plain message that is its own builder. N() is newBuilder,
// o name, m clientStartTimeUs, n durationUs, l putCounters, k addSubtraces, y the custom
// attributes, A addAllPerfSessions, i() copyOnWrite, g() build; s is the message.
package t8

class B_2 private constructor() {
    var name: String = ""
    var clientStartTimeUs = 0L
    var durationUs = 0L
    val counters = LinkedHashMap<String, Long>()
    val subtraces = ArrayList<B_2>()
    val customAttributes = LinkedHashMap<String, String>()
    val perfSessions = ArrayList<x_2>()

    @JvmField
    val s: Any = this

    fun o(name: String) {
        this.name = name
    }

    fun m(clientStartTimeUs: Long) {
        this.clientStartTimeUs = clientStartTimeUs
    }

    fun n(durationUs: Long) {
        this.durationUs = durationUs
    }

    fun l(counter: String, count: Long) {
        counters[counter] = count
    }

    fun k(subtrace: B_2) {
        subtraces += subtrace
    }

    /** The message is built in place, so there is nothing to copy before a change. */
    fun i() {}

    fun g(): Any = this

    companion object {
        @JvmStatic
        fun N(): B_2 = B_2()

        @JvmStatic
        fun y(message: B_2): MutableMap<String, String> = message.customAttributes

        @JvmStatic
        fun A(message: B_2, sessions: List<x_2>) {
            message.perfSessions += sessions
        }
    }
}
