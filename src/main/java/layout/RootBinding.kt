package layout

import android.view.View

/** A screen's binding, as far as its root view. */
interface RootBinding {
    val root: View
}
