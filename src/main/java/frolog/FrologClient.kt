/*
 * Sends each log entry as its own JSON POST, queued on OkHttp's dispatcher so send returns at
 * once; a network failure is logged as a warning and the entry is dropped, never retried.
 */
package frolog

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** Posts the app's log entries to the log service (POST {baseUrl}/api/log), one request each. */
class FrologClient(private val config: shared.Config, private val client: OkHttpClient = OkHttpClient()) {
    fun send(entry: JSONObject) {
        // Trailing slashes are trimmed so a base URL ending in "/" still yields a single slash
        // before api/log.
        val request = Request.Builder()
            .url(config.baseUrl.trimEnd('/') + "/api/log")
            .post(entry.toString().toRequestBody(JSON))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                timber.log.Timber.w(e, "Log entry not sent")
            }

            // Closed unread to free the connection.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
