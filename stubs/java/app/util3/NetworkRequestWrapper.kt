// Stand-in for WorkManager's NetworkRequestCompat under the name buildNetworkRequest imports: the
// built android.net.NetworkRequest; TAG is the tag its warnings are logged under.
package app.util3

import android.net.NetworkRequest
import androidx.work.Logger

class NetworkRequestWrapper(@JvmField val request: NetworkRequest?) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
