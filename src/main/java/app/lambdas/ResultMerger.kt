package app.lambdas

/** Kind 27: the search's results are the server's once they have come (not Unit), the cached ones until then. */
class ResultMerger(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(cached: Any?, remote: Any?): Any? {
        check(kind == 27) { "No result merger of kind $kind" }
        return if (remote is List<*>) remote else cached
    }
}
