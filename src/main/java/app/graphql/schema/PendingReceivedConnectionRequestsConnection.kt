package app.graphql.schema

/** The connection of a profile's pending received connection requests. */
typealias PendingReceivedConnectionRequestsConnection = ProfilePageConnectionRequestsPendingReceivedConnectionRequests_Connection
