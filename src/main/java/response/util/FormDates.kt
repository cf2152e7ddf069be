package response.util

import Td.YearMonthInput
import Td.YearMonthPartialInput
import app.experience.share.ProfileFormYearMonthInput
import i4.U_2

fun ProfileFormYearMonthInput.toNullableIndex(): YearMonthInput = YearMonthInput(year, U_2(month))

fun ProfileFormYearMonthInput.toRangeBounds(): YearMonthPartialInput = YearMonthPartialInput(U_2(year), U_2(month))
