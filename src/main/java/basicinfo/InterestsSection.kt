package basicinfo

import app.experience.share.OccupationType
import app.graphql.schema.ScoutStatus
import schema.AvailabilityTiming
import schema.JobWillingnessStatus

/** The member's job interests: occupation, willingness to change, availability, scouting. */
data class InterestsSection(
    val occupationType: OccupationType?,
    val jobWillingness: JobWillingnessStatus?,
    val jobAvailability: JobAvailability,
    val scoutStatus: ScoutStatus?,
) : BasicInfoState.Section {
    data class JobAvailability(
        val primaryTiming: AvailabilityTiming?,
        val secondaryTiming: AvailabilityTiming?,
    )
}
