// Stand-in for the Play Store's in-app review service connection (Play review is not served): no
// Play Store is reachable here.
package review

import android.content.Context

class ReviewService(@JvmField val context: Context) {
    val isAvailable: Boolean
        get() = false
}
