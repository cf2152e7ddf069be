/*
 * Keeps the latest entered text as observable state, starting from an empty string.
 */
package textentry

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import textentryaction.TextEntered

/** A text entry step: the text entered. */
class TextEntryViewModel : ViewModel() {
    private val texts = MutableStateFlow("")
    /**
     * A read-only view of texts; dispatch is the only writer.
     */
    val text: StateFlow<String> get() = texts

    fun dispatch(action: TextEntered) {
        texts.value = action.text
    }
}
