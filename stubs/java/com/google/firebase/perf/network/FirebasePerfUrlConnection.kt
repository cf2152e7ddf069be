// Stand-in for Firebase Performance's FirebasePerfUrlConnection (not served): instrument hands the
// connection back as it is and openStream opens the URL's stream; nothing is measured or sent.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection

    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
