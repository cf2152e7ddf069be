package app.graphql.fragments

/** A page of a connections list. */
typealias ConnectionFragment = ConnectionsPage
