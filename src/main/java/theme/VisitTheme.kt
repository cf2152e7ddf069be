package theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The app's theme for Compose content inside its views. */
@Composable
fun VisitTheme(colors: Colors = lightColors(), content: @Composable () -> Unit) {
    MaterialTheme(colors = colors, content = content)
}
