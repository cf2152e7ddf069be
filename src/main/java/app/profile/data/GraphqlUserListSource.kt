package app.profile.data

import app.graphql.fragments.ConnectionsPage
import app.graphql.schema.ConnectionFilter
import graphql.GraphqlClient
import graphql.ViewerUsersQuery

/**
 * The pages of one of the signed-in user's lists of users ([list]: connections, connection requests or impressions),
 * from the server; [fetchPage]'s filter keeps the connections only.
 */
class GraphqlUserListSource(
    private val client: GraphqlClient,
    private val list: ViewerUsersQuery.UserList,
) : RemoteConnectionSource, RemoteInterestSource {
    override suspend fun fetchPage(filter: ConnectionFilter, after: String?): ConnectionsPage =
        client.execute(ViewerUsersQuery(list, after, filter)).data.page
}
