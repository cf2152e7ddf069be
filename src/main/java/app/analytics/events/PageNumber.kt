package app.analytics.events

/** A 1-based page of a paged list the app caches. */
data class PageNumber(val value: Int) {
    companion object {
        @JvmField
        val FIRST = PageNumber(1)
    }
}
