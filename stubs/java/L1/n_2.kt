// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under its minified name
// L1.n_2: a(view) performs the command on the view and tells whether it was handled.
package L1

import android.view.View

interface n_2 {
    fun a(view: View): Boolean
}
