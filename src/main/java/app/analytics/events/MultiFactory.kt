package app.analytics.events

/** Builds a row's model from its six column values (the generated queries' row factories). */
interface MultiFactory<A, B, C, D, E, F, R> {
    fun create(a: A, b: B, c: C, d: D, e: E, f: F): R
}
