package app.connections

/** The tabs of the connections screen. */
enum class ConnectionsTab {
    CONNECTIONS,
    CONNECTIONS_REQUESTS,
    IMPRESSION,
}
