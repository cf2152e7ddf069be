/*
 * Draws the app's styled button and its section titles in Compose. On every recomposition, Button
 * picks one style from a ButtonStyleSet, driven by an interaction source that reports presses. It
 * then builds the button's surface from that style's shadow, shape, fill, overlay and optional
 * border before making the surface clickable.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.designsystem.ButtonStyleSet

/** Shared composables of the app's screens. */
object CommonUi {
    /** A button drawn in the style of its state (pressed or disabled) from [styles]. */
    @Composable
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier,
        styles: ButtonStyleSet,
        enabled: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // The interaction source is remembered so it survives recomposition. Because it is also
        // passed to clickable below, presses reach the pressed state through it.
        val interactionSource = remember { MutableInteractionSource() }
        val pressed by interactionSource.collectIsPressedAsState()
        // Disabled is checked first, so a disabled button keeps its disabled style even while it
        // reports a press.
        val style = when {
            !enabled -> styles.disabled
            pressed -> styles.pressed
            else -> styles.default
        }
        // Shadow and clip come before the backgrounds, so the fill and overlay stay inside the
        // shape. Negative elevations become zero. The indication is null, so the change of style
        // is the only press feedback.
        Box(
            modifier
                .shadow(style.elevation.coerceAtLeast(0f).dp, style.shape)
                .clip(style.shape)
                .background(style.fill.brush)
                .background(style.overlayColor)
                .then(style.border?.let { Modifier.border(it, style.shape) } ?: Modifier)
                .clickable(interactionSource, null, enabled, role = Role.Button, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Text and icons inside the button take the style's content colour through
            // LocalContentColor.
            CompositionLocalProvider(LocalContentColor provides style.contentColor) { content() }
        }
    }

    /** The title of a settings section. */
    @Composable
    fun SectionHeader(titleRes: Int) {
        Text(
            stringResource(titleRes),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
