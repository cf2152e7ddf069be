/*
 * Casts thirteen positional arguments into the constructor parameters of a Post or a Project. b
 * and c pass through unchanged as strings, and each remaining argument is cast separately.
 */
package app.analytics.events

/**
 * Builds a [Post] or a [Project] from thirteen values; [kind] selects which one.
 */
internal class EntityPostFactory(private val kind: Int) :
    app.analytics.events.PostFactory {
    @Suppress("UNCHECKED_CAST")
    override fun create(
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
        m: Any?
    ): Any {
        // Kind 0 builds a Post, while kind 1 and every other kind build a Project with the same
        // argument mapping. So e must be an Rg.u_2 for a Post but a Boolean for a Project. Casts
        // to nullable types let null through, a null given for a non-null cast throws, and any
        // mistyped value throws ClassCastException.
        return when (kind) {
            0 -> Post(
                a as PostId,
                b,
                c,
                d as String,
                e as Rg.u_2,
                f as UserId,
                g as CompanyId,
                h as ImageInfo?,
                i as Boolean,
                j as PostSpaceId?,
                k as PostConversionId?,
                l as List<String>,
                m as String
            )
            1 -> Project(
                a as ProjectId,
                b,
                c,
                d as ImageInfo,
                e as Boolean,
                f as Boolean,
                g as ProjectKind,
                h as CompanyId,
                i as String?,
                j as ImageInfo?,
                k as String,
                l as Rg.u_2?,
                m as List<String>
            )
            else -> Project(
                a as ProjectId,
                b,
                c,
                d as ImageInfo,
                e as Boolean,
                f as Boolean,
                g as ProjectKind,
                h as CompanyId,
                i as String?,
                j as ImageInfo?,
                k as String,
                l as Rg.u_2?,
                m as List<String>
            )
        }
    }
}
