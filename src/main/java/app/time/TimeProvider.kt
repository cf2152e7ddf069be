package app.time

import java.time.Clock
import java.time.Instant

/** The time the app goes by, read from [clock] (the system's). */
object TimeProvider {
    @JvmStatic
    var clock: Clock = Clock.systemUTC()

    @JvmStatic
    fun now(): Instant = clock.instant()
}
