package usecase

import adapters.ValueAdapter
import wrappers.TaggedWrapper

/**
 * The use cases of the shared SDK's service: one through a wrapper, one through an adapter, each
 * over its own client.
 */
class SharedUseCases(
    @JvmField val wrapper: TaggedWrapper,
    @JvmField val adapter: ValueAdapter
)
