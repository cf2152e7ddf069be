// Stand-in for the activity-result callbacks R8 merged into g2.P_2; kind 3 receives the answer
// to MainActivity's notification permission request and logs it. Kind 4 is the merged contract
// ActivityResultContracts.StartActivityForResult (the search screen starts screens with it).
package g2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class P_2(private val kind: Int) : ActivityResultContract<Intent, ActivityResult>(), ActivityResultCallback<Any?> {
    private val startForResult = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = startForResult.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = startForResult.parseResult(resultCode, intent)

    override fun onActivityResult(result: Any?) {
        when (kind) {
            3 -> Bh.c_2.a.h("Notification permission granted: $result")
            else -> throw IllegalStateException("Activity result callback kind $kind")
        }
    }
}
