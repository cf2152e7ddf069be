package model

import app.graphql.schema.ScoutStatus
import javax.inject.Inject
import schema.JobWillingnessStatus

/** Builds the job willingness input's form from the user's three choices. */
class JobWillingnessDemandFormFactory @Inject constructor() {
    /** The choices so far; each is null until picked, and the form is complete once all are. */
    data class Form(
        val careerChange: JobWillingnessStatus?,
        val sideJob: JobWillingnessStatus?,
        val scoutStatus: ScoutStatus?,
    ) {
        val isComplete: Boolean get() = careerChange != null && sideJob != null && scoutStatus != null
    }

    fun create(careerChange: JobWillingnessStatus?, sideJob: JobWillingnessStatus?, scoutStatus: ScoutStatus?): Form =
        Form(
            careerChange?.takeIf { it != JobWillingnessStatus.UNKNOWN__ },
            sideJob?.takeIf { it != JobWillingnessStatus.UNKNOWN__ },
            scoutStatus?.takeIf { it != ScoutStatus.UNKNOWN__ },
        )
}
