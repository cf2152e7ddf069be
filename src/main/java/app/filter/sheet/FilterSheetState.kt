package app.filter.sheet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether the filter sheet is open. */
class FilterSheetState {
    var isVisible by mutableStateOf(false)

    fun hide() {
        isVisible = false
    }
}
