package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons: eyes for what nobody has looked at yet. */
object AppIcons {
    val eyes: ImageVector = Icons.Filled.Face
}
