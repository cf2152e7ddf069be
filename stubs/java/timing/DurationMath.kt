// Stand-in for kotlin.time.DurationKt under an invented name: toDuration(value, unit) is the stdlib's
// toDuration; Java sees the Duration as its raw long value.
package timing

import kotlin.time.Duration
import kotlin.time.toDuration

object DurationMath {
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Int, unit: time.DurationUnit): Duration = value.toDuration(unit.unit)
}
