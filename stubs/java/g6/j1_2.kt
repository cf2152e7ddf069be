// Stand-in for the app-measurement upload handler under its minified name g6.j1_2 (Firebase
// Analytics is not served): O(...) takes the outcome of an upload. Nothing is uploaded here, so an
// outcome is only logged.
package g6

import android.util.Log
import java.io.IOException

class j1_2 {
    fun O(
        name: String?,
        code: Int,
        error: IOException?,
        body: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        if (error != null || code !in 200..299) {
            Log.w("FA", "upload $name answered $code", error)
        }
    }
}
