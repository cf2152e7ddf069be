package converters

import java.util.Date

/**
 * Room type converters of a DAO's date columns, stored as epoch milliseconds. [kind] is the tag R8
 * gave the class when it merged it with others; the database passes 8 for the search queries.
 */
open class DateConverters(@JvmField val kind: Int) {
    fun dateToMillis(date: Date): Long = date.time

    fun millisToDate(millis: Long): Date = Date(millis)
}
