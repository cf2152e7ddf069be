package dao

import adapters.ValueAdapter

/**
 * A repository over the shared SDK's accounts repository; tag tells which one it is.
 */
class TaggedRepository(
    @JvmField val adapter: ValueAdapter,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tag: Int
)
