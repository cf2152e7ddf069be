package model

/** A period with an optional start and end. */
data class Period(val start: PeriodStart?, val end: PeriodEnd?)
