// Stand-in for the Facebook SDK's GraphRequest (not served) under an invented name:
// newPostRequest(token, path, json, callback) is a POST of json to the Graph API path. This build has
// no Graph API service: executeAsync() logs the request and reports it as not sent.
package graph

import android.util.Log
import org.json.JSONObject
import sdk.RequestCallback

class GraphRequest private constructor(private val path: String, private val body: JSONObject, private val callback: RequestCallback?) {
    fun executeAsync() {
        Log.d("GraphRequest", "POST $path $body (no Graph API in this build)")
        callback?.onCompleted(0, null, IllegalStateException("No Graph API service in this build"))
    }

    companion object {
        @JvmStatic
        fun newPostRequest(accessToken: Any?, path: String, body: JSONObject, callback: RequestCallback?): GraphRequest =
            GraphRequest(path, body, callback)
    }
}
