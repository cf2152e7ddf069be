// Stand-in for Ktor's io.ktor.util.StringValues under its minified name uf.q_2: wraps the served
// values; d() is entries().
package uf

import io.ktor.util.StringValues

class q_2(@JvmField val values: StringValues) {
    fun d(): Set<Map.Entry<String, List<String>>> = values.entries()
}
