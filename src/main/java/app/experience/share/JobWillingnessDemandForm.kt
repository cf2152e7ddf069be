/*
 * Turns the chosen career-change willingness, side-job willingness and scout status into a single
 * update mutation through toRequest.
 */
package app.experience.share

import app.graphql.models.UpdateJobWillingnessDemandMutation
import app.graphql.schema.JobWillingnessPrivacyStatus
import app.graphql.schema.ScoutStatus
import app.graphql.schema.Willingness

data class JobWillingnessDemandForm(
    val careerChangeWillingness: Willingness,
    val sideJobWillingness: Willingness,
    val scoutStatus: ScoutStatus,
    val privacyStatus: JobWillingnessPrivacyStatus
) : RequestableForm {
    override fun toRequest(): Mutation {
        // The values go in directly, not wrapped in Present as they are in JobWillingnessForm.
        return UpdateJobWillingnessDemandMutation(
            careerChangeWillingness = careerChangeWillingness,
            sideJobWillingness = sideJobWillingness,
            scoutStatus = scoutStatus
        )
    }
}
