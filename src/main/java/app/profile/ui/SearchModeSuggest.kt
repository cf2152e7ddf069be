/*
 * Keeps the same two zero-initialised int states and value-based equality as SearchModeSearch, but
 * as a separate class.
 */
package app.profile.ui

class SearchModeSuggest {
    val searchProgress = androidx.compose.runtime.mutableIntStateOf(0)
    val suggestProgress = androidx.compose.runtime.mutableIntStateOf(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this javaClass check, a SearchModeSuggest never equals a SearchModeSearch,
        // even when both counters match.
        if (javaClass != other?.javaClass) return false

        other as SearchModeSuggest

        if (searchProgress.intValue != other.searchProgress.intValue) return false
        if (suggestProgress.intValue != other.suggestProgress.intValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchProgress.intValue
        result = 31 * result + suggestProgress.intValue
        return result
    }
}
