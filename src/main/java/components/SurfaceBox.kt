/*
 * Maps a SurfaceSpec onto a Material 3 Surface and fills in defaults where the spec leaves shape
 * or background unset.
 */
package components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import designsystem.SurfaceSpec

/** A surface drawn as spec says, around content. */
@Composable
fun SurfaceBox(spec: SurfaceSpec, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // With no shape the surface is a rectangle, and with no background it is transparent, so an
    // empty spec gives an unfilled box. Content colour, elevation and border pass through as
    // given.
    Surface(
        modifier,
        shape = spec.shape ?: RectangleShape,
        color = spec.background?.color ?: androidx.compose.ui.graphics.Color.Transparent,
        contentColor = spec.contentColor,
        shadowElevation = spec.elevation,
        border = spec.border,
        content = content,
    )
}
