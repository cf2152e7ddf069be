// Stand-in for the activity-result callbacks R8 merged into g2.P_2; kind 3 receives the answer
// to MainActivity's notification permission request and logs it.
package g2

import androidx.activity.result.ActivityResultCallback

class P_2(private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> Bh.c_2.a.h("Notification permission granted: $result")
            else -> throw IllegalStateException("Activity result callback kind $kind")
        }
    }
}
