package listui

import android.view.View

/** A list screen's binding, as far as its progress indicator. */
interface ListBinding {
    val progress: View
}
