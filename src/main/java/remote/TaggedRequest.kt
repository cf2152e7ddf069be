package remote

/**
 * A request over the shared SDK's in-memory data; tag tells which request it is.
 */
class TaggedRequest(@JvmField val data: MutableMap<String, Any?>, @JvmField val tag: Int)
