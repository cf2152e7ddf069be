package app.mitatia

import android.widget.ArrayAdapter
import android.widget.Filter
import app.profile.edit.CompanySuggestion
import app.profile.edit.SchoolSuggestion

/** Filter for the suggestion adapters; [type] 0 is companies, otherwise schools. */
class SuggestionFilter(
    private val adapter: ArrayAdapter<*>,
    private val type: Int
) : Filter() {

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val results = FilterResults()
        // The list is the server's suggestions, which the adapter already holds; a count of 0 would
        // close the list while it still has suggestions.
        results.count = adapter.count
        if (type != 0) {
            return results
        }
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when (type) {
            0 -> {
                // The adapter must match the type: 0 needs a CompanySuggestionAdapter and any
                // other type a SchoolSuggestionAdapter, or the cast throws.
                val companyAdapter = adapter as CompanySuggestionAdapter
                // When there are no results, the adapter is invalidated rather than only told its
                // data changed.
                if (results.count > 0) companyAdapter.notifyDataSetChanged() else companyAdapter.notifyDataSetInvalidated()
            }
            else -> {
                val schoolAdapter = adapter as SchoolSuggestionAdapter
                if (results.count > 0) schoolAdapter.notifyDataSetChanged() else schoolAdapter.notifyDataSetInvalidated()
            }
        }
    }

    override fun convertResultToString(obj: Any?): CharSequence {
        return when (type) {
            // A null item, or one of the other suggestion type, converts to an empty string.
            0 -> (obj as? CompanySuggestion)?.name ?: ""
            else -> (obj as? SchoolSuggestion)?.name ?: ""
        }
    }
}
