// Stand-in for a merged callback lambda under its minified name bc.i. Kind 10 (the only one built) is
// the schedule callback of a session event: a failure is logged.
package bc

import android.util.Log

class i(@JvmField val kind: Int) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        check(kind == 10) { "No callback of kind $kind" }
        if (error != null) Log.e("FirebaseSessions", "Error logging Session event to Firelog.", error)
    }
}
