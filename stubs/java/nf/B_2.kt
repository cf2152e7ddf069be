// Stand-in for Ktor's io.ktor.util.StringValuesBuilder (as ParametersBuilder) under its minified
// name nf.B_2: d() is entries(), e(name) getAll, h(name, values) appendAll, names() names().
package nf

interface B_2 {
    fun d(): Set<Map.Entry<String, List<String>>>

    fun e(name: String): List<String>?

    fun h(name: String, values: Iterable<String>)

    fun names(): Set<String>
}
