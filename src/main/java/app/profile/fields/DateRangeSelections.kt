/*
 * Builds the nested field lists for a date range with a start and an end, each paired with the
 * YearMonth schema definition. Each end gets its own list of a __typename entry plus a YearMonth
 * entry that defers to YearMonthSelections.selections.
 */
package app.profile.fields

import app.graphql.schema.ScalarTypes
import app.graphql.schema.YearMonth
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

object DateRangeSelections {

    /**
     * startYearMonthSelections and endYearMonthSelections have equal content but are separate
     * lists, so one can change without touching the other.
     */
    val startYearMonthSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("YearMonth", listOf("YearMonth"), YearMonthSelections.selections),
    )

    val endYearMonthSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("YearMonth", listOf("YearMonth"), YearMonthSelections.selections),
    )

    /**
     * start and end pass YearMonth.definition bare, not through u_2.b. ExperienceSelections and
     * WorkExperienceCompanySelections both nest this list under their YearMonthDuration entry.
     */
    val dateRangeFields = listOf(
        n_2(
            "start",
            YearMonth.definition,
            null,
            emptyList(),
            emptyList(),
            startYearMonthSelections,
        ),
        n_2(
            "end",
            YearMonth.definition,
            null,
            emptyList(),
            emptyList(),
            endYearMonthSelections,
        ),
    )
}
