package app.analytics.events

/** Builds a post or a project model from a row's thirteen columns (EntityPostFactory's kinds). */
interface PostFactory {
    fun create(
        a: Any?,
        b: String,
        c: String,
        d: Any?,
        e: Comparable<*>,
        f: Any?,
        g: Any?,
        h: Any?,
        i: Any?,
        j: Any?,
        k: Any?,
        l: Any?,
        m: Any?,
    ): Any

    /** The same with the columns as read: nullable text and any comparable are checked here. */
    fun create(
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?,
        e: Any?,
        f: Any?,
        g: Any?,
        h: Any?,
        i: Any?,
        j: Any?,
        k: Any?,
        l: Any?,
        m: Any?,
    ): Any = create(a, b as String, c as String, d, e as Comparable<*>, f, g, h, i, j, k, l, m)
}
