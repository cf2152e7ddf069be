package touch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * Makes the element clickable over a larger area: the clickable region includes [touchArea]
 * around what is drawn after this modifier.
 */
fun Modifier.clickableTouchArea(
    onClick: () -> Unit,
    touchArea: PaddingValues,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
): Modifier = this
    .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
    .padding(touchArea)
