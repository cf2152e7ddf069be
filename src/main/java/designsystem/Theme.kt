package designsystem

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The design system's theme values in the composition. */
object Theme {
    val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography.Default }
}
