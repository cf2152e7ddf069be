package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.executors.placeholderItem

/**
 * One item lambda shared by every item index.
 */
internal class ConnectionsRequestsItemLambda {
    companion object {
        // The item index is not used by the content.
        val INSTANCE: @Composable LazyItemScope.(Int) -> Unit = {
            placeholderItem()
        }
    }
}
