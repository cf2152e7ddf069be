/*
 * Bundles an owner with a new SearchModeSearch and a new SearchModeSuggest. Equality compares the
 * owner and both holders' current counter values, and the hash folds them together in that order
 * with the factor 31.
 */
package app.profile.ui

class SearchModeTransition(val owner: z.l0_2) {
    val search = SearchModeSearch()
    val suggest = SearchModeSuggest()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchModeTransition

        if (owner != other.owner) return false
        if (search != other.search) return false
        if (suggest != other.suggest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + search.hashCode()
        result = 31 * result + suggest.hashCode()
        return result
    }
}
