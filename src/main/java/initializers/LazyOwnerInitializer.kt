package initializers

/** The initializer of a lazily resolved view model owner; kind 25 asks the producer for it. */
class LazyOwnerInitializer(private val kind: Int, private val ownerProducer: () -> r2.o_2) : () -> r2.o_2 {
    override fun invoke(): r2.o_2 = when (kind) {
        25 -> ownerProducer()
        else -> throw IllegalStateException("LazyOwnerInitializer kind $kind")
    }
}
