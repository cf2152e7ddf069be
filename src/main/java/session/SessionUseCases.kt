package session

import remote.RemoteSource

/**
 * The session use cases, each over its own remote source.
 */
class SessionUseCases(
    @JvmField val first: RemoteSource,
    @JvmField val second: RemoteSource,
    @JvmField val third: RemoteSource
)
