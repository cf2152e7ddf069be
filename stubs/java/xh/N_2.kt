// Stand-in for retrofit2.Response under its minified name xh.N_2, wrapping the served response:
// a is the raw HTTP response (e() = isSuccessful), b the body, c the error body (n() = string()).
package xh

class N_2<T>(@JvmField val response: retrofit2.Response<T>) {
    @JvmField
    val a = Raw(response.raw())

    @JvmField
    val b: T? = response.body()

    @JvmField
    val c: ErrorBody? = response.errorBody()?.let(::ErrorBody)

    class Raw(@JvmField val response: okhttp3.Response) {
        fun e(): Boolean = response.isSuccessful
    }

    class ErrorBody(@JvmField val body: okhttp3.ResponseBody) {
        fun n(): String = body.string()
    }
}
