/*
 * Holds the footer's button contents as composable slot lambdas: send for the primary button,
 * cancel for the secondary. Each resolves its string at composition time.
 */
package quickreply

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.milarex.android.visit.R

/** The labels of the quick reply preview's footer buttons. */
object FooterLabels {
    val primaryLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.quick_reply_preview_send)) }

    val secondaryLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.quick_reply_preview_cancel)) }
}
