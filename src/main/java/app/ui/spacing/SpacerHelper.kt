package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Spacing between blocks of a screen. */
object SpacerHelper {
    /** The space above a section. */
    @Composable
    fun SectionSpacer() {
        Spacer(Modifier.height(24.dp))
    }
}
