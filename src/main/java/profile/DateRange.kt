/*
 * Pairs an optional start and end year-month as one date value.
 */
package profile

import date.DateValue
import model.YearMonthValue

data class DateRange(val start: YearMonthValue?, val end: YearMonthValue?) : DateValue
