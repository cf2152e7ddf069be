/*
 * Wraps GraphqlClient for profile operations: watching a profile, changing a user's reference,
 * removing a user, loading sections and marking notifications read. Methods taking a
 * UserIdentifier branch on its subtype. A numeric id is sent as its decimal string, and a
 * reference goes to the by-reference query or mutation. How sections load depends on the variant
 * fixed at construction. The class keeps no state between calls beyond its two constructor values.
 */
package app.profile.data

import Hg.q_2
import graphql.GraphqlClient
import graphql.MarkNotificationsReadMutation
import graphql.ProfileByIdQuery
import graphql.ProfileByReferenceQuery
import graphql.RemoveUserByIdMutation
import graphql.RemoveUserByReferenceMutation
import graphql.SectionListQuery
import graphql.SectionsPageQuery
import graphql.UpdateUserReferenceMutation
import graphql.UserIdByReferenceQuery
import i4.U_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import user.NumericUserIdentifier
import user.ReferenceUserIdentifier
import user.UserIdentifier
import w4.e_2

class ProfileGraphqlSource(
    val graphqlClient: GraphqlClient,
    // 1 loads sections through SectionsPageQuery, any other value through SectionListQuery
    val variant: Int,
) {
    /**
     * Watches the profile query matching the identifier and hands the flow, mapped through
     * unchanged, to q_2.l; the result is typed only as Flow<*>.
     */
    fun observeProfile(userIdentifier: UserIdentifier): Flow<*> = when (userIdentifier) {
        is NumericUserIdentifier -> q_2.l(graphqlClient.watch(ProfileByIdQuery(userIdentifier.id.value.toString())).map { it })
        is ReferenceUserIdentifier -> q_2.l(graphqlClient.watch(ProfileByReferenceQuery(userIdentifier.reference)).map { it })
    }

    suspend fun updateUserReference(
        userIdentifier: UserIdentifier,
        reference: String?,
    ) {
        // The mutation needs a profile id. A numeric id of 42 becomes "42", while a reference
        // costs one UserIdByReferenceQuery first; if that lookup throws, no mutation is sent.
        val profileId = when (userIdentifier) {
            is NumericUserIdentifier -> userIdentifier.id.value.toString()
            is ReferenceUserIdentifier -> graphqlClient.query(UserIdByReferenceQuery(userIdentifier.reference)).user.id
        }
        graphqlClient.execute(UpdateUserReferenceMutation(profileId, reference))
    }

    suspend fun removeUser(userIdentifier: UserIdentifier) {
        // No id lookup is needed here, since a by-reference removal mutation exists.
        when (userIdentifier) {
            is NumericUserIdentifier -> graphqlClient.execute(RemoveUserByIdMutation(userIdentifier.id.value.toString()))
            is ReferenceUserIdentifier -> graphqlClient.execute(RemoveUserByReferenceMutation(userIdentifier.reference))
        }
    }

    /**
     * Returns a SectionsPage for variant 1, otherwise the sections list from SectionListQuery;
     * callers must cast the result.
     */
    suspend fun fetchSections(path: String): Any {
        return when (variant) {
            1 -> {
                val response =
                    graphqlClient.execute(SectionsPageQuery(U_2(path)))
                val discovery = response.data.discover
                // If discover is null, this yields a page with a null cursor, no sections and
                // hasNextPage false.
                SectionsPage(
                    discovery?.pageInfo?.endCursor,
                    discovery?.edges
                        ?.mapNotNull { section ->
                            val forYou = section?.node?.content
                            val feed = forYou?.feed
                            // Edges with null content are dropped. Content without a feed becomes
                            // a BasicSection from its card, or is dropped if the card is null.
                            // Content with a feed becomes a DetailedSection carrying the item
                            // values.
                            when {
                                forYou == null -> null
                                feed == null -> forYou.card?.run {
                                    BasicSection(id, title, subtitle, description, header.style, footer.action)
                                }

                                else -> DetailedSection(
                                    feed.id,
                                    feed.title,
                                    feed.subtitle,
                                    feed.description,
                                    feed.items.map { it.value },
                                    feed.header.style,
                                    feed.footer.action,
                                )
                            }
                        }.orEmpty(),
                    discovery?.pageInfo?.hasNextPage ?: false,
                )
            }
            else -> try {
                val response =
                    graphqlClient.query(SectionListQuery(path))
                response.sections
            } catch (e: e_2) {
                // Only e_2 failures become an empty list; any other exception from the query
                // propagates to the caller.
                emptyList<Any>()
            }
        }
    }

    suspend fun markNotificationsRead(path: String) {
        // The path is wrapped in U_2 here, the same way SectionsPageQuery takes it.
        graphqlClient.execute(MarkNotificationsReadMutation(U_2(path)))
    }
}
