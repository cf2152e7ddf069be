// Stand-in for androidx.core.view.WindowCompat's call MainActivity makes under the minified name
// H4.n_2: t(window, decorFitsSystemWindows) is WindowCompat.setDecorFitsSystemWindows. (The
// first-commit src/main/java/H4/ComposeUiHelpers.kt declares another role of H4.n_2; it is not in
// the build.) Its other role: the state of a paged list's page (app.paging's PageNotLoaded, PageLoaded,
// PageExhausted extend it).
package H4

import android.view.Window
import androidx.core.view.WindowCompat

abstract class n_2 {
    companion object {
        @JvmStatic
        fun t(window: Window, decorFitsSystemWindows: Boolean) =
            WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
