package wrappers

/**
 * Wraps a value of the shared SDK; kind tells which use case the wrapper serves.
 */
class TaggedWrapper(@JvmField val kind: Int, @JvmField val value: Any?)
