package app.experience.share

import api.MutationRequest
import api.QueryRequest
import app.sync.RecordKey

/** What an experience's form deletes, under its [recordKey], and the profile query that shows it. */
interface DeleteRequestProvider {
    val recordKey: RecordKey

    fun createDeleteRequest(): MutationRequest

    fun createUserRequest(userId: String): QueryRequest
}

/** What an experience's form saves, and the profile query fetched again afterwards. */
interface SaveRequestProvider {
    fun createSaveRequest(): MutationRequest

    fun createUserRefetchRequest(userId: String): QueryRequest
}
