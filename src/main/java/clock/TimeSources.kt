package clock

import java.time.Clock
import java.util.concurrent.atomic.AtomicReference

/** The clock sync times are read from (replaceable for tests). */
object TimeSources {
    @JvmField
    val holder = AtomicReference(TimeSource(Clock.systemUTC()))

    class TimeSource(private val clock: Clock) {
        /** The time a sync of [projectId]'s thread starts at. */
        fun instantOf(projectId: Long): Rg.u_2 = Rg.u_2(clock.instant())
    }
}
