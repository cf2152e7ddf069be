/*
 * Draws the design system's button from a ButtonStyles.Style. A bitmask of defaults decides, for
 * each optional parameter, whether the passed value or a built-in default is used. The style's
 * outlined flag then picks between a material3 OutlinedButton and a filled Button. Both variants
 * share the resolved modifier, padding, enabled state and interaction source.
 */
package designsystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.ComposeRuntime
import runtime.Composer

/** The design system's button, called with an explicit composer by decompiled composables. */
object Buttons {
    /**
     * A material3 button in style with content as its label. Bit n of defaults marks parameter n
     * as not given: 1 modifier, 2 contentPadding, 4 minHeight (dp), 5 enabled, 6 interactionSource.
     */
    @Suppress("UNUSED_PARAMETER")
    fun button(
        onClick: () -> Unit,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        style: ButtonStyles.Style,
        minHeight: Float?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        content: @Composable RowScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A parameter counts as given only when its bit is clear. For defaults = 18 (binary
        // 10010), bits 1 and 4 are set, so the modifier becomes Modifier and the minimum height
        // becomes 40dp.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // A given but null modifier also falls back to Modifier; the minimum height is then added
        // to whichever modifier wins.
        val buttonModifier = (if (given(1)) modifier ?: Modifier else Modifier)
            .defaultMinSize(minHeight = (if (given(4)) minHeight ?: 40f else 40f).dp)
        // A null padding falls back to ButtonDefaults.ContentPadding, the same as an omitted one.
        val padding = if (given(2)) contentPadding ?: ButtonDefaults.ContentPadding else ButtonDefaults.ContentPadding
        // An omitted enabled counts as true, whatever the passed Boolean holds.
        val isEnabled = if (given(5)) enabled else true
        val source = if (given(6)) interactionSource else null
        ComposeRuntime.compose(composer) {
            // The outlined variant ignores containerColor. Its border is 1dp of the content colour
            // at 30% alpha.
            if (style.outlined) {
                OutlinedButton(
                    onClick = onClick,
                    modifier = buttonModifier,
                    enabled = isEnabled,
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = style.contentColor),
                    border = BorderStroke(1.dp, style.contentColor.copy(alpha = 0.3f)),
                    contentPadding = padding,
                    interactionSource = source,
                    content = content,
                )
            } else {
                // The disabled colours are the style's own colours at 38% alpha, not material3's
                // disabled defaults.
                Button(
                    onClick = onClick,
                    modifier = buttonModifier,
                    enabled = isEnabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = style.containerColor,
                        contentColor = style.contentColor,
                        disabledContainerColor = style.containerColor.copy(alpha = 0.38f),
                        disabledContentColor = style.contentColor.copy(alpha = 0.38f),
                    ),
                    contentPadding = padding,
                    interactionSource = source,
                    content = content,
                )
            }
        }
    }
}
