// Stand-in for androidx.core.content.IntentCompat under the name compat.IntentCompat, handing on
// to it.
package compat

import android.content.Intent
import android.os.Parcelable

object IntentCompat {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, type: Class<T>): T? =
        androidx.core.content.IntentCompat.getParcelableExtra(intent, name, type)
}
