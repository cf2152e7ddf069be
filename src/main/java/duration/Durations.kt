package duration

import app.experience.share.EndYearMonthInput
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput
import app.graphql.schema.YearMonthDurationInput
import app.graphql.schema.YearMonthDurationPartialInput
import response.util.mapToNullableRangePair
import response.util.mapToRangePair

/** The range from [start] to [end] as a duration input; an ongoing end is sent as none. */
fun toDurationInput(start: ProfileFormYearMonthInput?, end: EndYearMonthInput?): YearMonthDurationInput = mapToRangePair(start, end as? YearMonthInput)

/** The range from [start] to [end] as a partial duration input; an ongoing end is sent as none. */
fun toDurationPartialInput(start: ProfileFormYearMonthInput?, end: EndYearMonthInput?): YearMonthDurationPartialInput =
    mapToNullableRangePair(start, end as? YearMonthInput)
