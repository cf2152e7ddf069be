package search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import graphql.GraphqlClient
import graphql.JobPostSearchFiltersQuery
import graphql.JobPostSearchInput
import graphql.JobPostSearchSuggestionsQuery
import graphql.SearchedJobPostsQuery
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The job-post search: the keyword being typed and the server's suggestions for it (keywords,
 * companies), the conditions searched with (the keyword picked and the filter's occupation types,
 * hiring types and areas), the matching job posts, and whether loading them failed.
 */
class SearchViewModel(private val client: GraphqlClient) : ViewModel() {
    /** The filter's groups, each a list of SearchInput keys. */
    enum class FilterGroup { OCCUPATION, HIRING_TYPE, AREA }

    var query by mutableStateOf("")
        private set

    var suggestions by mutableStateOf<JobPostSearchSuggestionsQuery.Data?>(null)
        private set

    var input by mutableStateOf(JobPostSearchInput())
        private set

    /** The filter's choices, once the filter has been opened. */
    var filters by mutableStateOf<JobPostSearchFiltersQuery.Data?>(null)
        private set

    var isFilterOpen by mutableStateOf(false)
        private set

    /** Whether the filter's choices couldn't be loaded. */
    var isFilterFailed by mutableStateOf(false)
        private set

    var posts by mutableStateOf<List<SearchedJobPostsQuery.JobPostCard>?>(null)
        private set

    var isFailed by mutableStateOf(false)
        private set

    private var suggesting: Job? = null
    private var loading: Job? = null

    init {
        refresh()
    }

    /** Takes the typed text and asks for its suggestions; a newer text's replace them. */
    fun updateQuery(text: String) {
        query = text
        suggesting?.cancel()
        suggestions = null
        if (text.isBlank()) return
        suggesting = viewModelScope.launch {
            try {
                suggestions = client.query(JobPostSearchSuggestionsQuery(text.trim()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                suggestions = null
            }
        }
    }

    /** Searches for [keyword] (a suggestion picked, or the text typed); a blank one searches without a keyword. */
    fun search(keyword: String) {
        query = keyword
        suggesting?.cancel()
        suggestions = null
        input = input.copy(keywords = listOfNotNull(keyword.trim().takeIf { it.isNotEmpty() }))
        refresh()
    }

    fun submit() = search(query)

    fun openFilter() {
        isFilterOpen = true
        isFilterFailed = false
        if (filters == null) {
            viewModelScope.launch {
                try {
                    filters = client.query(JobPostSearchFiltersQuery())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    isFilterFailed = true
                }
            }
        }
    }

    fun closeFilter() {
        isFilterOpen = false
    }

    /** Chooses [key] in [group] or, when chosen, takes it back; the results follow. */
    fun toggle(group: FilterGroup, key: String) {
        fun List<String>.toggled() = if (key in this) this - key else this + key
        input = when (group) {
            FilterGroup.OCCUPATION -> input.copy(occupationTypes = input.occupationTypes.toggled())
            FilterGroup.HIRING_TYPE -> input.copy(hiringTypes = input.hiringTypes.toggled())
            FilterGroup.AREA -> input.copy(areas = input.areas.toggled())
        }
        refresh()
    }

    /** Loads the job posts matching the current conditions from the server (not the cache). */
    fun refresh() {
        loading?.cancel()
        loading = viewModelScope.launch {
            try {
                posts = client.execute(SearchedJobPostsQuery(input)).data.posts
                isFailed = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                isFailed = true
            }
        }
    }
}
