/*
 * Draws a styled, shaped box whose content takes the style's colour. The box gets a pressed
 * overlay only while it is both pressed and enabled, and it fades when disabled.
 */
package reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import app.wds.button.ButtonVariantStyle

/**
 * Draws a button of [style] that reacts to presses from [interactionSource]: an overlay while
 * pressed, faded while disabled. [onClick] is handled by the clickable in [modifier].
 */
@Composable
fun reactionButton(
    onClick: () -> Unit,
    style: ButtonVariantStyle,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    // Recomposes on each press and release that the shared interaction source reports.
    val pressed by interactionSource.collectIsPressedAsState()
    // The order matters. The alpha comes first, so it fades the shadow and both backgrounds too.
    // The clip comes before the backgrounds, so they follow the shape. The overlay background is
    // drawn over the base one.
    Box(
        modifier
            .alpha(if (enabled) 1f else style.disabledAlpha)
            .shadow(style.elevation, style.shape)
            .clip(style.shape)
            .background(style.background)
            .background(if (pressed && enabled) style.pressedOverlay else Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // Text and icons in the content inherit the style's content colour unless they set their
        // own.
        CompositionLocalProvider(LocalContentColor provides style.contentColor) {
            Row(verticalAlignment = Alignment.CenterVertically, content = content)
        }
    }
}
