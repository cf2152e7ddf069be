/*
 * Maps each availability timing to the string resource of its label.
 */
package timing

import com.milarex.android.visit.profile.R
import schema.AvailabilityTiming

/** The label shown for each availability timing; an unknown timing has none. */
object AvailabilityTimingResources {
    /**
     * An exhaustive when over the enum, so each timing needs a branch.
     */
    @JvmStatic
    fun labelResource(timing: AvailabilityTiming): Int? = when (timing) {
        AvailabilityTiming.IMMEDIATELY -> R.string.availability_timing_immediately
        AvailabilityTiming.FLEXIBLE -> R.string.availability_timing_flexible
        AvailabilityTiming.WITHIN_SIX_MONTHS -> R.string.availability_timing_within_six_months
        AvailabilityTiming.NOT_PLANNED -> R.string.availability_timing_not_planned
        // UNKNOWN__ maps to null rather than to a placeholder string.
        AvailabilityTiming.UNKNOWN__ -> null
    }
}
