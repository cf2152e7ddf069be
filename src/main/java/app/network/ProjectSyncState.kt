package app.network

import app.api.CandidacyResponse

/** The applications a sync fetched, to store one by one. */
data class ProjectSyncState(val candidacies: List<CandidacyResponse>)
