package toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.ComposeRuntime

/** The design system's toast: a rounded surface holding an optional leading part and the content. */
object Toasts {
    /**
     * Shows content (and leading, when given, before it) in a toast with contentPadding around it.
     * Both are composable lambdas in their compiled (Composer, Int) form.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toast(
        changed: Int,
        contentPadding: PaddingValues,
        composer: runtime.Composer,
        leading: ((Composer, Int) -> Any?)?,
        content: (Composer, Int) -> Any?,
        modifier: Modifier,
    ) {
        ComposeRuntime.compose(composer) {
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFF1F2937),
                contentColor = Color.White,
                shadowElevation = 4.dp,
            ) {
                Row(modifier = Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
                    if (leading != null) {
                        Box { leading(currentComposer, 0) }
                    }
                    content(currentComposer, 0)
                }
            }
        }
    }
}
