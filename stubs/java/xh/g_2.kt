// Stand-in for retrofit2.Callback under its minified name xh.g_2: g(call, error) is onFailure,
// i(call, response) onResponse.
package xh

interface g_2<T> {
    fun g(call: d_2<T>, e: Throwable)

    fun i(call: d_2<T>, response: N_2<T>)
}
