package remote

import sources.SharedSource

/**
 * The remote side of a session use case, reading through a shared SDK source.
 */
class RemoteSource(@JvmField val source: SharedSource)
