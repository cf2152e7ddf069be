package app.graphql.models

import O5.a_2
import app.experience.share.Present
import app.graphql.schema.ScoutStatus
import app.graphql.schema.Willingness
import graphql.PartialUpdateProfileMutation

/** The willingness a field is sent with, or null when it is left out. */
private fun a_2<Willingness>.rawValue(): String? = (this as? Present<Willingness>)?.value?.rawValue

/** Changes the user's willingness to change jobs and to take a side job with partialUpdateProfile. */
fun UpdateJobWillingnessMutation(careerChangeWillingness: a_2<Willingness>, sideJobWillingness: a_2<Willingness>) =
    PartialUpdateProfileMutation(
        mapOf(
            "jobWillingness" to mapOf(
                "careerChangeWillingness" to careerChangeWillingness.rawValue(),
                "sideJobWillingness" to sideJobWillingness.rawValue(),
            ),
        ),
    )

/** Changes both willingnesses and how open the user is to scout messages. */
fun UpdateJobWillingnessDemandMutation(careerChangeWillingness: Willingness, sideJobWillingness: Willingness, scoutStatus: ScoutStatus) =
    PartialUpdateProfileMutation(
        mapOf(
            "jobWillingness" to mapOf(
                "careerChangeWillingness" to careerChangeWillingness.rawValue,
                "sideJobWillingness" to sideJobWillingness.rawValue,
            ),
            "scoutStatus" to scoutStatus.rawValue,
        ),
    )
