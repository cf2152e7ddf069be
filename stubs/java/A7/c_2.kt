// Stand-in for a merged transformer lambda of Firebase Sessions under its minified name A7.c_2. Kind 1
// (the only one built) encodes a session event as JSON bytes.
package A7

import org.json.JSONObject

class c_2(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        check(kind == 1) { "No transformer of kind $kind" }
        val session = event as A8.I_2
        return JSONObject().put("event_type", session.eventType).put("session_id", session.sessionId).toString().toByteArray()
    }
}
