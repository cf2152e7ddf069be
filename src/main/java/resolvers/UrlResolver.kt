package resolvers

/** Gives the address of an entry of the site by its id. */
fun interface UrlResolver {
    fun resolve(entryId: String): String
}
