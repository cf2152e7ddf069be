// Stand-in for Firebase Performance's PerfSession proto under its minified name t8.x_2: the id of
// the session a trace ran in.
package t8

data class x_2(val sessionId: String)
