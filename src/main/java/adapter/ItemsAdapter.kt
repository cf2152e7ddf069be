package adapter

/** A list's adapter that shows the given rows. */
fun interface ItemsAdapter {
    fun setItems(items: List<Any?>)
}
