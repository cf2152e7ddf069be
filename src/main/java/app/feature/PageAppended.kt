package app.feature

import app.graphql.fragments.ConnectionsPage

/** The page at [index], replacing it and every page after it. */
data class PageAppended(val index: Int, val page: ConnectionsPage?, val showLoader: Boolean) : ListMutation
