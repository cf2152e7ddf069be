// Stand-in for androidx.compose.ui.draw.ClipKt (Modifier.clip) under an invented name.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clips {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
