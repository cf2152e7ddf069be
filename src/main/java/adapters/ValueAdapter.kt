package adapters

/**
 * Adapts a source of the shared SDK (a service client or a repository) to the app's use cases.
 */
class ValueAdapter(@JvmField val source: Any?)
