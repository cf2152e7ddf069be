package app.wds.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import reaction.reactionButton
import touch.clickableTouchArea

/**
 * WdsButton component.
 *
 * @param onClick Called when the button is tapped.
 * @param modifier The modifier of this composable.
 * @param padding The content padding of this button.
 * @param variantStyle The style of the button.
 * @param size The size of the button.
 * @param enabled Whether the button is enabled.
 * @param interactionSource The interaction source of this button.
 * @param content The main content of this button.
 */
@Composable
fun WdsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = Padding.Default,
    variantStyle: ButtonVariantStyle,
    size: ButtonSize = ButtonSize.medium,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // The role makes accessibility services announce this as a button. The same onClick, enabled
    // flag and interaction source go to both reactionButton and the touch area so they stay in
    // step.
    reactionButton(
        onClick,
        variantStyle,
        modifier
            .semantics { role = Role.Button }
            .clickableTouchArea(onClick, size.touchArea, enabled, interactionSource),
        interactionSource,
        enabled,
    ) {
        // Read inside the content lambda, so the nearest LocalTypography at this point applies.
        // Only fontSize comes from the size, and lineHeight stays at labelMedium's 14sp. A
        // textSize above 14sp therefore gets a line height smaller than the font.
        val textStyle =
            LocalTypography.current.labelMedium
                .copy(
                    fontSize = size.textSize,
                )

        // Material3 Text inside the content picks this style up without being passed a style.
        CompositionLocalProvider(LocalTextStyle provides textStyle) {
            // padding comes after defaultMinSize, so it counts toward the minimum: content plus
            // padding must reach minWidth and height. Larger content still grows the button beyond
            // those values.
            Row(
                modifier =
                    Modifier
                        .defaultMinSize(
                            minWidth = size.minWidth,
                            minHeight = size.height,
                        ).padding(padding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                content()
            }
        }
    }
}

val localButtonStyle =
    staticCompositionLocalOf {
        // Falls back to a style built from ButtonVariantStyle's default arguments when nothing is
        // provided.
        ButtonVariantStyle()
    }
