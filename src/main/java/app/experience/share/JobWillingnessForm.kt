/*
 * Turns the career-change and side-job willingness choices into an update mutation. A shorter
 * constructor is there for callers that have no privacy status.
 */
package app.experience.share

import app.graphql.models.UpdateJobWillingnessMutation
import app.graphql.schema.JobWillingnessPrivacyStatus
import app.graphql.schema.Willingness

data class JobWillingnessForm(
    val careerChangeWillingness: Willingness,
    val sideJobWillingness: Willingness,
    val privacyStatus: JobWillingnessPrivacyStatus
) : RequestableForm {
    /**
     * Fills privacyStatus with ONLY_HR when only the two willingness values are given.
     */
    constructor(
        careerChangeWillingness: Willingness, sideJobWillingness: Willingness
    ) : this(careerChangeWillingness, sideJobWillingness, JobWillingnessPrivacyStatus.ONLY_HR)

    override fun toRequest(): Mutation {
        // Both fields are wrapped in Present, so the request always sends them, never omits them.
        return UpdateJobWillingnessMutation(
            careerChangeWillingness = Present(careerChangeWillingness),
            sideJobWillingness = Present(sideJobWillingness)
        )
    }
}
