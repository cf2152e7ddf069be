package app.store

import app.analytics.events.ProfileQuery
import app.profile.data.ProfileGraphqlSource
import graphql.GraphqlClient
import kotlinx.coroutines.flow.Flow

/** The client the source sends its operations with. */
val ProfileGraphqlSource.executor: GraphqlClient
    get() = graphqlClient

/** The profile [query] names, again after every mutation sent through the same client. */
fun ProfileGraphqlSource.watch(query: ProfileQuery): Flow<ProfileQuery.Data> = graphqlClient.watch(query)
