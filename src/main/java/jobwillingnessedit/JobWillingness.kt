package jobwillingnessedit

import schema.JobWillingnessStatus

/**
 * A saved job willingness: how soon the user would change jobs (timing) and how open they are to
 * side jobs (status).
 */
data class JobWillingness(
    val timing: JobWillingnessStatus,
    val status: JobWillingnessStatus,
)
