package app.graphql.fragments

/** A user of a connections list: a node of its page. */
typealias ConnectionUser = ConnectionsPage.Node
