package app.compose.helpers

import datetime.DateUnit

/**
 * The instant arithmetic of the first commit's ComposeUtilsKt.kt (out of the build: a 1,160-line
 * file of Compose helpers) that the sync code calls through the file's facade class name.
 */
object ComposeUtilsKt {
    @JvmStatic
    fun plusDuration(instant: Rg.u_2, count: Int, unit: DateUnit): Rg.u_2 =
        Rg.u_2(instant.value.plus(unit.duration.multipliedBy(count.toLong())))
}
