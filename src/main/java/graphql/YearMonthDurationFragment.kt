package graphql

/** A span of time given in whole years and months, as the server counts an experience's length. */
data class YearMonthDurationFragment(
    @JvmField val years: Int,
    @JvmField val months: Int,
)
