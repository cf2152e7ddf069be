package filterui

/** The content type of row [index] of [items]: the item's class, so rows of one kind are reused together. */
class ContentTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
