/*
 * Turns six untyped values into a DiscoverPoll, a PostData or a VisitTimeslotEntity by casting
 * each argument, in order, to the matching constructor parameter.
 */
package app.analytics.events

/**
 * Builds one of several entities from six values; [kind] selects which one.
 */
internal class EntityMultiFactory(private val kind: Int) :
    app.analytics.events.MultiFactory {
    override fun create(
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?,
        e: Any?,
        f: Any?
    ): Any {
        // Kinds 0 and 1 pick the first two entities, and every other kind, including negative
        // values, builds a VisitTimeslotEntity. A value of the wrong type throws
        // ClassCastException at its cast.
        return when (kind) {
            0 -> DiscoverPoll(
                a as DiscoverPollId,
                b as String,
                c as Boolean,
                d as DiscoverPollOptionId?,
                e as DiscoverPollOption,
                f as DiscoverPollOption
            )
            1 -> PostData(
                a as ProjectId,
                b as String,
                c as String,
                d as ImageInfo,
                e as Boolean,
                f as CompanyId
            )
            else -> VisitTimeslotEntity(
                a as VisitTimeslotId,
                b as VisitSuggestionId,
                c as ItemKey,
                d as Boolean,
                e as Rg.u_2,
                f as Rg.u_2
            )
        }
    }
}
