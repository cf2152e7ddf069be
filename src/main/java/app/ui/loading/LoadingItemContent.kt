/*
 * Holds the list item shown while a list loads: a single progress spinner.
 */
package app.ui.loading

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The item a list shows while it loads. */
object LoadingItemContent {
    /**
     * fillMaxWidth followed by wrapContentWidth centres the spinner across the row's full width.
     */
    val loading: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth().padding(16.dp))
    }
}
