/*
 * Renders the localized error-content button label as centered text in the primary text color.
 */
package searcherror

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.milarex.android.visit.search.R
import app.wds.button.AppColors
import app.wds.button.WdsTypography
import composeutil.ComposeHelpers

object ErrorContentButtonLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        val msg = ComposeHelpers.stringResource(R.string.error_content_button)
        // Typography comes from the composition local, so the button style follows whichever
        // WdsTypography provider encloses this call.
        val typography = WdsTypography.LocalTypography.current
        Text(msg, color = AppColors.textPrimary, textAlign = TextAlign.Center, style = typography.button)
    }
}
