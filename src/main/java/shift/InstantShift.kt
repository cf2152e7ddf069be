package shift

import datetime.DateUnit

/** Instant arithmetic of the sync code: going back. */
object InstantShift {
    @JvmStatic
    fun minus(instant: Rg.u_2, count: Int, unit: DateUnit): Rg.u_2 =
        Rg.u_2(instant.value.minus(unit.duration.multipliedBy(count.toLong())))
}
