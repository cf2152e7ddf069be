package stores

/** Gives the ViewModelStore of a lazily resolved owner (kind 29). */
class OwnerStoreProducer(private val owner: Lazy<r2.o_2>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        29 -> owner.value.l()
        else -> throw IllegalStateException("OwnerStoreProducer kind $kind")
    }
}
