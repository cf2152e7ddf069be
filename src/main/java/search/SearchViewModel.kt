package search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** The search screen: the query being typed and the searches made, newest first. */
class SearchViewModel : ViewModel() {
    var query by mutableStateOf("")
        private set

    val history = mutableStateListOf<String>()

    fun updateQuery(text: String) {
        query = text
    }

    /** Records the current query as the newest search made; a blank one is not recorded. */
    fun submit() {
        val text = query.trim()
        if (text.isEmpty()) return
        history.remove(text)
        history.add(0, text)
    }

    /** Records the current search again (after a screen started from here returns). */
    fun refresh() = submit()
}
