// Stand-in for the activity-result contracts R8 merged into I7.a_2; kind 7 is
// ActivityResultContracts.RequestPermission (input: the permission, output: whether it was
// granted), handed on to the served contract.
package I7

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class a_2(private val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val requestPermission = ActivityResultContracts.RequestPermission()

    init {
        check(kind == 7) { "Activity result contract kind $kind" }
    }

    override fun createIntent(context: Context, input: Any?): Intent =
        requestPermission.createIntent(context, input as String)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        requestPermission.getSynchronousResult(context, input as String)?.let { SynchronousResult(it.value) }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        requestPermission.parseResult(resultCode, intent)
}
