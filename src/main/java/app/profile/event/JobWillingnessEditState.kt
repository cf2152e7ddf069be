package app.profile.event

/** The job willingness editor's state, as the click handlers name it. */
typealias JobWillingnessEditState = jobwillingnessedit.JobWillingnessEditUiState
