// Stand-in for Firebase Sessions' SessionEvent under its minified name A8.I_2: the session event
// reported to the app-quality transport (its type and the session's id).
package A8

class I_2(@JvmField val eventType: String, @JvmField val sessionId: String)
