package components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.SurfaceStyle

/** A tappable surface in style, around content. */
@Composable
fun ClickableSurfaceBox(onClick: () -> Unit, style: SurfaceStyle, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    SurfaceBox(style.spec, modifier.clickable(onClick = onClick), content)
