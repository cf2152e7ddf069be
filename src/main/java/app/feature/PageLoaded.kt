package app.feature

import app.graphql.fragments.ConnectionsPage
import app.graphql.schema.ConnectionFilter

/** The first page, replacing every page loaded before. */
data class PageLoaded(val page: ConnectionsPage?, val filter: ConnectionFilter?, val showLoader: Boolean) : ListMutation
