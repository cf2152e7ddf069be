package app.graphql.models

/** A fetched page of the connection requests. */
typealias ConnectionPageData = app.graphql.fragments.ConnectionsPage
