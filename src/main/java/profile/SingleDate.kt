/*
 * Wraps a single optional year-month value as a DateValue.
 */
package profile

import date.DateValue
import model.YearMonthValue

/**
 * A null date stands for no year and month.
 */
data class SingleDate(val date: YearMonthValue?) : DateValue
