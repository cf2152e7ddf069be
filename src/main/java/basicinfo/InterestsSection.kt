package basicinfo

import app.experience.share.OccupationType
import app.graphql.schema.ScoutStatus
import profiledata.Opportunity
import schema.AvailabilityTiming
import schema.JobWillingnessStatus

/**
 * The member's job interests: occupation, willingness to change, availability (how soon a job change
 * and a side job could start), scouting, and every opportunity offered, marked when the member is open
 * to it.
 */
data class InterestsSection(
    val occupationType: OccupationType?,
    val jobWillingness: JobWillingnessStatus?,
    val jobAvailability: JobAvailability,
    val scoutStatus: ScoutStatus?,
    val opportunities: List<Opportunity> = emptyList(),
) : BasicInfoState.Section {
    data class JobAvailability(
        val primaryTiming: AvailabilityTiming?,
        val secondaryTiming: AvailabilityTiming?,
    )
}
