// Stand-in for kotlinx.datetime.Instant (kotlinx-datetime is not in the build) under its minified name
// Rg.u_2: a point in time over java.time.Instant; toEpochMilliseconds() as kotlinx.datetime names it.
package Rg

import java.time.Instant

data class u_2(@JvmField val value: Instant) {
    fun toEpochMilliseconds(): Long = value.toEpochMilli()
}
