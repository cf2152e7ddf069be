package app.profile.data

import app.graphql.fragments.ConnectionsPage
import app.graphql.schema.ConnectionFilter
import graphql.GraphqlClient
import graphql.ViewerUsersQuery
import privacy.PrivacyStatus

/**
 * The pages of one of the signed-in user's lists of users ([list]: connections, connection requests or impressions),
 * from the server; [fetchPage]'s filter keeps the connections only. Who may see the connections, as each page of them
 * tells, goes to [onPrivacyStatus].
 */
class GraphqlUserListSource(
    private val client: GraphqlClient,
    private val list: ViewerUsersQuery.UserList,
    private val onPrivacyStatus: (PrivacyStatus) -> Unit = {},
) : RemoteConnectionSource, RemoteInterestSource {
    override suspend fun fetchPage(filter: ConnectionFilter, after: String?): ConnectionsPage {
        val data = client.execute(ViewerUsersQuery(list, after, filter)).data
        data.connectionPrivacyStatus?.let { onPrivacyStatus(PrivacyStatus.safeValueOf(it)) }
        return data.page
    }
}
