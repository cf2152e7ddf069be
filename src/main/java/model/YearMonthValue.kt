package model

/** A year, with a month from 1 to 12 when known. */
data class YearMonthValue(val year: Int, val month: Int?)
