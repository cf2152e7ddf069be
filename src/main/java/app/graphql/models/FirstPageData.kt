package app.graphql.models

/** The first page of the impressions. */
typealias FirstPageData = app.graphql.fragments.ConnectionsPage
