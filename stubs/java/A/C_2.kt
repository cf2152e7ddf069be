// Stand-in for a log helper R8 merged under A.C_2: r(id) records that a definition was registered.
package A

import android.util.Log

object C_2 {
    @JvmStatic
    fun r(id: String) {
        Log.d("Definitions", "registered $id")
    }
}
