// Stand-in for retrofit2.HttpException under its minified name xh.n_2: the served exception for a
// response that is not successful; r is code() and t response().
package xh

import retrofit2.HttpException

class n_2(@JvmField val t: N_2<*>) : HttpException(t.response) {
    val r: Int
        get() = code()
}
