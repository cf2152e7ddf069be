package dateselection

import android.os.Handler

/**
 * Takes a picked date (as epoch milliseconds) to a form: its text goes to the controller's date
 * field on the controller's queue.
 */
class DateSelectionCallback(@JvmField val controller: Controller) {
    class Controller(@JvmField val dispatcher: Dispatcher, @JvmField val onDateText: (String) -> Unit)

    class Dispatcher(@JvmField val queue: Handler)
}
