// Stand-in for the Facebook SDK's GraphRequest.Callback under an invented name: told of a request's
// response (its HTTP status and body, or the error).
package sdk

fun interface RequestCallback {
    fun onCompleted(status: Int, body: String?, error: Exception?)
}
