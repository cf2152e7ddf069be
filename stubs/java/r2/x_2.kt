// Stand-in for androidx.navigation.NavDeepLink under its minified name r2.x_2: built from a URI
// pattern, action and MIME type (any may be null), handed on to the served NavDeepLink.Builder.
package r2

import androidx.navigation.NavDeepLink

class x_2(uriPattern: String?, action: String?, mimeType: String?) {
    @JvmField
    val deepLink: NavDeepLink = NavDeepLink.Builder().apply {
        uriPattern?.let(::setUriPattern)
        action?.let(::setAction)
        mimeType?.let(::setMimeType)
    }.build()
}
