package screens

import android.view.View

/** A company screen's binding, as far as its toolbar and its header's follow button. */
interface ScreenBinding {
    val toolbar: View

    val followButton: View
}
