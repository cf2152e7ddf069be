package app.analytics.events

/** Builds a row's model from its six column values (the generated queries' row factories). */
interface MultiFactory {
    fun create(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any
}
