// Stand-in for kotlinx.datetime.LocalDate (kotlinx-datetime is not in the build) under its minified
// name Rg.x_2: a date over java.time.LocalDate.
package Rg

import java.time.LocalDate

data class x_2(@JvmField val value: LocalDate)
