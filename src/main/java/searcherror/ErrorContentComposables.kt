/*
 * Holds two stored composable lambdas that render error messages as centered text in the secondary
 * text color. searchErrorContent stacks a body-style message above a caption-style one, and
 * initializeErrorContent shows a single body-style message. Each lambda reads its strings and
 * typography when it composes, so its output follows the current resources and the enclosing
 * design-system provider.
 */
package searcherror

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.search.R
import app.wds.button.AppColors
import app.wds.button.WdsTypography
import composeutil.ComposeHelpers

object ErrorContentComposables {

    /**
     * The Column centers both lines horizontally and puts 8dp between them.
     */
    val searchErrorContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val primary = ComposeHelpers.stringResource(R.string.api_error_fallback)
            val typography = WdsTypography.LocalTypography.current
            Text(primary, color = AppColors.textSecondary, textAlign = TextAlign.Center, style = typography.body)

            // Reuses the typography read above, and only this second line switches to the caption
            // style.
            val secondary = ComposeHelpers.stringResource(R.string.api_error_as_fallback_fallback)
            Text(secondary, color = AppColors.textSecondary, textAlign = TextAlign.Center, style = typography.caption)
        }
    }

    /**
     * Shows one body-style message and has no Column or spacing, unlike the search variant.
     */
    val initializeErrorContent: @Composable () -> Unit = {
        val msg = ComposeHelpers.stringResource(R.string.as_api_error)
        val typography = WdsTypography.LocalTypography.current
        Text(msg, color = AppColors.textSecondary, textAlign = TextAlign.Center, style = typography.body)
    }
}
