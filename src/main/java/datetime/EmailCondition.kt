package datetime

import java.time.ZoneId

/** The time zone dates are counted in. */
class EmailCondition(val zoneId: ZoneId) {
    companion object {
        @JvmStatic
        fun current(): EmailCondition = EmailCondition(ZoneId.systemDefault())
    }
}
