/*
 * Keeps the last date picked, which is null until the first DateSelected arrives. Each dispatch
 * overwrites it.
 */
package onboardingui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import onboardinginput.DateSelected

/** The date input step: the date picked. */
class DateInputViewModel : ViewModel() {
    private val selected = MutableStateFlow<Rg.x_2?>(null)
    /**
     * As a StateFlow, it gives collectors the current date at once, and skips a new date equal to
     * the current one.
     */
    val date: StateFlow<Rg.x_2?> get() = selected

    fun dispatch(action: DateSelected) {
        selected.value = action.date
    }
}
