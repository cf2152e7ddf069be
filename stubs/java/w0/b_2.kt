// Stand-in for Compose's FocusOwner implementation under the minified name w0.b_2: a(force) clears
// the focus of the served FocusManager it wraps (force != 0 clears it even when refused).
package w0

import androidx.compose.ui.focus.FocusManager

class b_2(private val focusManager: FocusManager) : a_2 {
    override fun a(force: Int) = focusManager.clearFocus(force != 0)
}
