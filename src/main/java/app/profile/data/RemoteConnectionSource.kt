package app.profile.data

import app.graphql.fragments.ConnectionsPage
import app.graphql.schema.ConnectionFilter

/** Pages of the signed-in user's connections. */
interface RemoteConnectionSource {
    /** The page after [after] (the first page when null) of the connections [filter] keeps. */
    suspend fun fetchPage(filter: ConnectionFilter, after: String?): ConnectionsPage
}
