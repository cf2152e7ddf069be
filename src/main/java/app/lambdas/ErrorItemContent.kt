/*
 * Gives a lazy list's failed-load item a composable body: invoke passes the scope, composer and
 * change flags straight to the content lambda, which shows a retry button padded by 16dp that
 * calls onRetry.
 */
package app.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R

/** The item of a list whose load failed (kind 7): a retry button that runs onRetry. */
class ErrorItemContent(@JvmField val kind: Int, @JvmField val onRetry: () -> Any?) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The kind is checked when the item composes, not in the constructor, so any kind but 7 throws
     * only once the item is shown.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        check(kind == 7) { "No error content of kind $kind" }
        TextButton(onClick = { onRetry() }, Modifier.padding(16.dp)) { Text(stringResource(R.string.list_retry)) }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
