package datetime

import java.time.Duration

/** The lengths the sync code adds to instants: a cache lifetime, a tie-breaking step and a day. */
enum class DateUnit(val duration: Duration, val days: Int) {
    /** How long fetched discover sections stay valid. */
    EXPIRY(Duration.ofHours(1), 0),

    /** Orders a message without a time of its own right next to its neighbour. */
    SHORT(Duration.ofMillis(1), 0),

    DAY_BASED(Duration.ofDays(1), 1),
}
