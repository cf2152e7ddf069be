package app.experience.share

import app.graphql.models.ExternalLinksQuery
import app.graphql.models.UpdateProfileExternalLinksMutation

/** A form of the links: loaded with [createRequest], saved with [toRequest]. */
interface RequestableLinkForm {
    fun createRequest(userId: String): ExternalLinksQuery

    fun toRequest(): UpdateProfileExternalLinksMutation
}
