package linktracking

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import localserver.ServerSetting
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reports taps on the service's click-tracking links ("/click..." paths): the link is requested
 * from the service without following its redirect, which records the click. It runs in the
 * tracker's own scope, so a report outlives the screen that opened the link.
 */
class LinkTracker @Inject constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val client = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    suspend fun trackClick(url: nf.K_2) = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(ServerSetting.resolve(url.toString())).get().build()
        try {
            client.newCall(request).execute().close()
        } catch (e: java.io.IOException) {
            Log.w("LinkTracker", "Click on $url was not reported", e)
        }
    }
}
