package response.util

import Td.YearMonthDurationInput
import Td.YearMonthDurationPartialInput
import Td.YearMonthInput
import Td.YearMonthPartialInput
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput as YearMonthInput2
import i4.U_2

fun ProfileFormYearMonthInput.toNullableIndex(): YearMonthInput = YearMonthInput(year, U_2(month))

fun ProfileFormYearMonthInput.toRangeBounds(): YearMonthPartialInput = YearMonthPartialInput(U_2(year), U_2(month))

/** The range from [start] to [end] as a duration input, each end sent as given (null when unset). */
fun mapToRangePair(start: ProfileFormYearMonthInput?, end: YearMonthInput2?): YearMonthDurationInput =
    YearMonthDurationInput(U_2(start?.toNullableIndex()), U_2(end?.let { YearMonthInput(it.year, U_2(it.month)) }))

/** The range from [start] to [end] as a partial duration input, for an update. */
fun mapToNullableRangePair(start: ProfileFormYearMonthInput?, end: YearMonthInput2?): YearMonthDurationPartialInput =
    YearMonthDurationPartialInput(U_2(start?.toRangeBounds()), U_2(end?.let { YearMonthPartialInput(U_2(it.year), U_2(it.month)) }))

/** The range from this month to [end], as [mapToRangePair]. */
fun ProfileFormYearMonthInput?.toRangePair(end: YearMonthInput2?): YearMonthDurationInput = mapToRangePair(this, end)

/** The range from this month to [end], as [mapToNullableRangePair]. */
fun ProfileFormYearMonthInput?.toNullableRangePair(end: YearMonthInput2?): YearMonthDurationPartialInput = mapToNullableRangePair(this, end)
