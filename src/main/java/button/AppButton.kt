/*
 * Wraps WdsButton for icon buttons, taking padding, style variant and size from IconButtonParams
 * and passing the click handler, modifier and enabled flag through unchanged.
 */
package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wds.button.IconButtonParams
import app.wds.button.WdsButton

/** A design-system button showing [content] (an icon) in the look of [params]. */
@Composable
fun AppButton(
    onClick: () -> Unit,
    params: IconButtonParams,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    WdsButton(
        onClick = onClick,
        modifier = modifier,
        padding = params.contentPadding,
        variantStyle = params.style,
        size = params.size,
        enabled = enabled,
    ) {
        content()
    }
}
