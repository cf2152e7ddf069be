package composeutil

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** Compose helpers of the search's error content. */
object ComposeHelpers {
    /** The text of the string resource [id]. */
    @Composable
    fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
}
