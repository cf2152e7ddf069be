package remote

/**
 * A query over the shared SDK's in-memory data; tag tells which query it is.
 */
class TaggedQuery(@JvmField val data: MutableMap<String, Any?>, @JvmField val tag: Int)
