/*
 * Holds a user's saved and pending external links together with the privacy status of the link
 * collection. It builds a query that loads a user's links and a mutation that applies the link
 * edits. At construction, mergedExternalLinks is worked out for display from the two lists, using
 * each link's operation. toRequest turns every changed link into one create, update or delete
 * operation and sends them together with the collection privacy status.
 */
package app.experience.share

import app.graphql.models.ExternalLinksQuery
import app.graphql.models.UpdateProfileExternalLinksMutation
import app.graphql.schema.IdRef
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfileExternalLinkOperationInput
import app.graphql.schema.UpdateProfileExternalLinkInput
import app.graphql.schema.UrlAndUserInput

data class LinkCollectionForm(
    val registeredExternalLinks: List<ExternalLink>,
    val externalLinksToCreate: List<ExternalLink>,
    val linkCollectionPrivacyStatus: PrivacyStatus,
    val linkCollectionPrivacyStatusAllowedValues: List<PrivacyStatus>,
    val requestingCompanyNames: List<String>,
) : RequestableLinkForm {
    /**
     * The new empty slot takes the count of pending links as its id; for example, two pending
     * links give Id("2").
     */
    val externalLinksCount = Id(externalLinksToCreate.size.toString())

    // Kept links plus pending changes, followed by one empty slot for a new link
    val mergedExternalLinks = buildList {
        // Saved links that were cleared, and so count as DELETE, are hidden from the list.
        addAll(registeredExternalLinks.filter { it.operation != OperationType.DELETE })
        // A pending link whose value still equals its original, such as an untouched empty slot,
        // is left out.
        addAll(externalLinksToCreate.filter { it.operation != OperationType.NON_OPERATION })
        add(ExternalLink(externalLinksCount, "", ""))
    }

    override fun createRequest(userId: String): ExternalLinksQuery {
        return ExternalLinksQuery(
            userId = userId
        )
    }

    override fun toRequest(): UpdateProfileExternalLinksMutation {
        // Saved links come before pending ones, so the operations keep that order. Unchanged links
        // map to null, and mapNotNull drops them.
        val inputs = (registeredExternalLinks + externalLinksToCreate).mapNotNull {
            val value = it.value
            when (val id = it.id) {
                else -> {
                    when (it.operation) {
                        OperationType.NON_OPERATION -> {
                            null
                        }

                        // A delete names only the link id, since the value is empty.
                        OperationType.DELETE -> {
                            ProfileExternalLinkOperationInput(
                                deleteInput = Present(IdRef(id.value))
                            )
                        }

                        // A create sends only the url, and the local id is not sent.
                        OperationType.CREATE -> {
                            ProfileExternalLinkOperationInput(
                                createInput = Present(
                                    UrlAndUserInput(
                                        url = value
                                    )
                                )
                            )
                        }

                        // An update sends the existing id together with the new url.
                        OperationType.UPDATE -> {
                            ProfileExternalLinkOperationInput(
                                updateInput = Present(
                                    UpdateProfileExternalLinkInput(
                                        id = id.value,
                                        url = value
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // The privacy status goes out on every call, so a change to privacy alone sends an empty
        // list of operations.
        return UpdateProfileExternalLinksMutation(
            updateLinkCollectionPrivacyInput = linkCollectionPrivacyStatus,
            profileExternalLinkOperations = inputs
        )
    }
}
