// Stand-in for Ktor's io.ktor.http.ParametersBuilder under its minified name nf.C_2, wrapping the
// served builder: e(name) is getAll, h(name, values) appendAll, n(name, value) append,
// L(name, value) set, s the values by name and build() build.
package nf

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder

class C_2 {
    private val builder = ParametersBuilder()

    val s: Map<String, List<String>>
        get() = builder.entries().associate { it.key to it.value }

    fun e(name: String): List<String>? = builder.getAll(name)

    fun h(name: String, values: Iterable<String>) = builder.appendAll(name, values)

    fun n(name: String, value: String) = builder.append(name, value)

    fun L(name: String, value: String) = builder.set(name, value)

    fun build(): Parameters = builder.build()
}
