// Stand-in for retrofit2.HttpException under its minified name xh.n_2: the served exception for a
// response that is not successful.
package xh

import retrofit2.HttpException

class n_2(response: N_2<*>) : HttpException(response.response)
