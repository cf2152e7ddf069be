// Stand-in for Ktor's HeadersBuilder under its minified name nf.q_2 (the served class is final, so
// this wraps it): L(name, value) is append.
package nf

import io.ktor.http.HeadersBuilder

class q_2(@JvmField val builder: HeadersBuilder) {
    fun L(name: String, value: String) = builder.append(name, value)
}
