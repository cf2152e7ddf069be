package lazylist

/** The receiver of a lazy list's content (Compose's LazyListScope, lowered): adds rows. */
interface ListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: Any?)

    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?)
}
