// Stand-in for the shared (Kotlin Multiplatform) SDK's Android platform handle: the application
// context the SDK's modules run on.
package shared

import android.content.Context
import android.os.Build

class Platform(@JvmField val context: Context) {
    val name: String
        get() = "Android ${Build.VERSION.RELEASE}"
}
