package app.wds.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** WdsButton with its style given as variant (the first commit's parameter name). */
@Composable
fun WdsButton(onClick: () -> Unit, modifier: Modifier, size: ButtonSize, variant: ButtonVariantStyle, content: @Composable RowScope.() -> Unit) =
    WdsButton(onClick, modifier, variantStyle = variant, size = size, content = content)
