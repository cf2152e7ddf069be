package projectscreen

/** Gives the default CreationExtras of a lazily resolved owner (kind 0). */
class OwnerExtrasProducer(private val owner: Lazy<r2.o_2>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.value.i()
        else -> throw IllegalStateException("OwnerExtrasProducer kind $kind")
    }
}
