package app.binding

import android.view.View
import android.widget.Button

/** The view binding of the birthday edit dialog: its root and the bar holding the save button. */
class BirthdayEditBinding(@JvmField val root: View, @JvmField val saveContainer: SaveContainer) {
    class SaveContainer(@JvmField val root: View, @JvmField val saveButton: Button)
}
