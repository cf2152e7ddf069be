package app.designsystem

import androidx.compose.runtime.Composable
import designsystem.Theme
import designsystem.Typography

/** The design system's theme values of the composition. */
object DesignTheme {
    val typography: Typography
        @Composable get() = Theme.LocalTypography.current
}
