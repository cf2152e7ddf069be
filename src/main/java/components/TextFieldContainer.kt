package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import designsystem.SurfaceStyle

/** The box of a text field in style; a disabled field is dimmed. */
@Composable
fun TextFieldContainer(style: SurfaceStyle, modifier: Modifier, interactionSource: MutableInteractionSource, enabled: Boolean, content: @Composable () -> Unit) =
    SurfaceBox(style.spec, modifier.alpha(if (enabled) 1f else 0.38f), content)
