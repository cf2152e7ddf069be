package support

import android.view.View

/** A screen's view binding, as far as its root view. */
interface Binding {
    val root: View
}
