package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's Compose theme over Material's, with the given colors. */
@Composable
fun AppTheme(colors: Colors = lightColors(), content: @Composable () -> Unit) {
    MaterialTheme(colors = colors, shapes = MaterialTheme.shapes, content = content)
}
