// Stand-in for androidx.navigation.NavDeepLinkRequest under an invented name. The decompiled call
// passes the Kotlin default-argument mask of the original constructor as the last argument; the
// uri, action and mime type given are used as they are.
package navrequest

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

class DeepLinkRequest(
    uri: Uri?,
    action: String?,
    mimeType: String?,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
) : NavDeepLinkRequest(uri, action, mimeType)
