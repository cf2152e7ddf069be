// Stand-in for Compose's FocusRequester under the minified name m0.n_2: b() is freeFocus, the
// focused node gives its focus up.
package m0

import androidx.compose.ui.focus.FocusRequester

class n_2(@JvmField val requester: FocusRequester) {
    fun b(): Boolean = requester.freeFocus()
}
