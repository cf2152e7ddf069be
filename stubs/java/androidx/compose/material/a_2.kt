// Stand-in for the bottom sheet state factory (rememberModalBottomSheetState) under the minified
// name a_2 in androidx.compose.material; it hands on to material3's, which the sheet in
// android.support.v4.media.session.a_2 shows.
package androidx.compose.material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import runtime.ComposeRuntime
import runtime.Composer

object a_2 {
    /**
     * The remembered state of a modal bottom sheet, hidden at first; skipPartiallyExpanded as given.
     * It is a material3 SheetState, typed Any so that callers need no opt-in to material3's
     * experimental sheet API: they only hand it on to the sheet.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @OptIn(ExperimentalMaterial3Api::class)
    fun c(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): Any =
        ComposeRuntime.compose(composer) { rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded) }
}
