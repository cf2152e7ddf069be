// Stand-in for the app-measurement event listener under its minified name g6.q1_2: d(origin, name,
// params) is told of an event logged by the measurement client (Firebase Analytics is not served).
package g6

import android.os.Bundle

interface q1_2 {
    fun d(origin: String?, name: String?, bundle: Bundle?)
}
