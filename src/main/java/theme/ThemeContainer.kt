package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import designsystem.Theme
import designsystem.Typography
import runtime.ComposeRuntime

/** The design system's theme (WdsTheme): its type scale over the app's Material theme. */
object ThemeContainer {
    /** Lays [content] out in [modifier] under the theme; [colors] null keeps the light colors (mask bit 0). */
    @Suppress("UNUSED_PARAMETER")
    fun content(colors: Colors?, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) {
        ComposeRuntime.compose(runtime.Composer(composer)) {
            AppTheme(colors ?: lightColors()) {
                CompositionLocalProvider(Theme.LocalTypography provides Typography.Default) {
                    Box(modifier) { content.invoke(currentComposer, 0) }
                }
            }
        }
    }
}
