// Stand-in for Firebase Performance's PerfSession under its minified name p8.a_2: b(sessions) is
// buildAndSort, the sessions as protos (null when there is none).
package p8

class a_2(@JvmField val sessionId: String) {
    companion object {
        @JvmStatic
        fun b(sessions: List<a_2>): Array<t8.x_2>? =
            if (sessions.isEmpty()) null else sessions.map { t8.x_2(it.sessionId) }.toTypedArray()
    }
}
