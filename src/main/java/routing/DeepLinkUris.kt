package routing

import android.net.Uri

/** The form of a deep link that navigation's deep links are matched against. */
object DeepLinkUris {
    /**
     * Lower-cases the scheme and host and drops a trailing slash from the path, so links that differ
     * only in those reach the same destination. The query is kept.
     */
    fun normalize(uri: Uri): Uri {
        val builder = uri.buildUpon()
        uri.scheme?.let { builder.scheme(it.lowercase()) }
        uri.encodedAuthority?.let { builder.encodedAuthority(it.lowercase()) }
        val path = uri.encodedPath
        if (path != null && path.length > 1 && path.endsWith("/")) {
            builder.encodedPath(path.trimEnd('/'))
        }
        return builder.build()
    }
}
