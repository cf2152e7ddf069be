package jobwillingnessedit

import schema.JobWillingnessStatus

/**
 * The job willingness editor's choices (changing jobs, and taking a side job) and the saved
 * willingness they started from, null while none is saved.
 */
data class JobWillingnessEditUiState(
    val careerChangeWillingness: JobWillingnessStatus,
    val sideJobWillingness: JobWillingnessStatus,
    val willingness: JobWillingness?,
)
