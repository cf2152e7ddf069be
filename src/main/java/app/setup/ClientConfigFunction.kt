package app.setup

/** The bearer authentication setup of an API client. */
typealias ClientConfigFunction = app.network.plugins.AuthSetup
