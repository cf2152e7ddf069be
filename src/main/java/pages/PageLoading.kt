package pages

/** A page is being loaded. */
object PageLoading
